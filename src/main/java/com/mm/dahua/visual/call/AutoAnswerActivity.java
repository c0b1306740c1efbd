/*
 * Runs the incoming door-station call screen: it rings, counts down the time left to answer, and
 * on answer starts two-way audio and live video from the door's camera, with a door-unlock button
 * and a local call record. initView parses the call from the intent in initCallInfo, saves the
 * record as missed, starts the ring timeout and begins queryDoorChannel, whose background thread
 * looks up the door device and posts message codes to the main-looper handler to start video and
 * show or hide the unlock buttons. Answering sets the VtCallManager hang-up-pending flag, which
 * onPause and onDestroy read to decide whether the call counts as answered, and posts the code
 * that starts the audio talk. Audio talker calls run in order on one worker thread. Every exit
 * path (reject, hang-up, timeout, network loss, the door hanging up, a phone call, an offline
 * event, leaving the screen) calls finish(), and onDestroy then releases the media and listeners.
 */
package com.mm.dahua.visual.call;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.permission.PermissionRequester;
import app.common.permission.groups.PermissionGroups;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;
import modules.base.common.util.helper.PrefsHelper;

import com.android.business.common.BaseHandler;
import com.android.business.common.CommonModuleProxy;
import com.android.business.device.Channel;
import com.android.business.device.Device;
import com.android.business.device.DeviceFactory;
import com.android.business.device.DeviceModuleImpl;
import com.android.business.device.DeviceModuleProxy;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DeviceType;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;
import com.android.business.pec.PecModuleProxy;
import com.android.business.user.UserModuleProxy;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.RTPOUDPTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCameraParam;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.velvara.logmodule.LogManager;
import com.talberel.uicommonlib.base.BaseActivity;
import common.android.business.base.util.NetworkUtils;
import com.talberel.videotalkmodule.sip.SipAdapter;
import com.talberel.videotalkmodule.sip.SipAdapterImpl;
import com.google.gson.Gson;
import com.lechange.opensdk.LCOpenSDK_TalkerListener;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.info.AnswerNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.ByteVtCallInfo;
import com.mm.dahua.sipbaseadaptermodule.info.LiveStreamInfo;
import com.mm.dahua.sipbaseadaptermodule.info.RingNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.entity.SCOfflineEvent;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.util.AudioRouter;
import com.mm.dahua.visual.util.PayloadBuilder;
import com.mm.dahua.visual.util.PhoneUtil;
import com.mm.dahua.visual.util.RxUtil;
import com.mm.dahua.visual.util.TimeFormatUtil;
import com.mm.dss.agile.vdp.cn.R;

import rx.Observer;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收到呼入响铃页面
 */
public class AutoAnswerActivity extends BaseActivity {
    /**
     * Log tag for the LogManager debug lines below.
     */
    private static final String TAG = "AutoAnswerActivity";
    /**
     * Created in initCallInfo and inserted as missed there; later steps update the same row. Its
     * door device id is filled only by queryDoorChannel, so openDoor does nothing until that
     * lookup succeeds.
     */
    private Call currentCall;// 当前通话信息
    /**
     * Captured when the call info is parsed, and stamped by both save methods, so the record keeps
     * the time ringing began rather than the time of answering.
     */
    private long callStartTime;
    /**
     * Notify info parsed from the intent; only the type-2 branch of startAudioTalk reads its RTP
     * fields.
     */
    private VtCallNotifyInfo callInfo;
    private PlayManager playerController;
    /**
     * Stays null unless notification sound is enabled and the permission request succeeds;
     * stopRingtone clears it.
     */
    private MediaPlayer ringtonePlayer;
    /**
     * Built in startAudioTalk; every start, stop and destroy call on it after that is queued on
     * the executor, and releaseAudio nulls it on that thread.
     */
    private AudioTalker audioTalker;
    private NotificationManager notificationManager;
    /**
     * Ringing timeout: when it completes, the call is marked unread and the screen finishes. It is
     * cancelled as soon as the call is answered.
     */
    private Subscription callTimeout;
    /**
     * Emits the elapsed talk time shown after answering. It is unsubscribed only in onDestroy.
     */
    private Subscription talkTimer;
    /**
     * Lockout countdown after a successful door open, while both unlock buttons stay disabled.
     */
    private Subscription unlockCountdown;
    /**
     * Read from the "isScreenOff" intent extra; it lets onStop skip finishing once.
     */
    private boolean screenOff = false;
    /**
     * Only changes when an audio talker exists, so it cannot flip before the call is answered.
     */
    private boolean muted = false;
    private boolean speakerOn = false;
    /**
     * A single thread, so audio talker operations run off the main thread and strictly in the
     * order they were submitted: start, sample, stop, destroy.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    @BindView(R.id.txt_devicename)
    TextView txt_devicename;

    @BindView(R.id.answer_playwindow)
    PlayWindow mPlayWindow;
    @BindView(R.id.txt_time)
    TextView txt_time;
    /**
     * In-call controls (hang-up, unlock, mute, speaker); made visible by onCallAnswered.
     */
    @BindView(R.id.rly_video_answer)
    RelativeLayout rly_video_answer;
    @BindView(R.id.txt_video_answer_hangup)
    TextView txt_video_answer_hangup;
    @BindView(R.id.txt_video_answer_unlock)
    TextView txt_video_answer_unlock;
    @BindView(R.id.txt_video_answer_mute)
    TextView txt_video_answer_mute;
    @BindView(R.id.txt_video_answer_speaker)
    TextView txt_video_answer_speaker;
    /**
     * Ringing controls (reject, answer, unlock); hidden by onCallAnswered.
     */
    @BindView(R.id.rly_video_call)
    RelativeLayout rly_video_call;
    @BindView(R.id.txt_video_call_reject)
    TextView txt_video_call_reject;
    @BindView(R.id.txt_video_call_answer)
    TextView txt_video_call_answer;
    @BindView(R.id.txt_video_call_unlock)
    TextView txt_video_call_unlock;
    /**
     * Main-looper handler that receives the message codes posted by the background lookup and the
     * answer path. onDestroy sets it to null, which is why the threads check it before each post.
     */
    private Handler handler;
    /**
     * Defaults to 3 when no SIP adapter is available, and otherwise takes the adapter's invite
     * type. startAudioTalk configures the talk parameters only for 2 and 3.
     */
    private int callType = 3;
    /**
     * Makes queryDoorChannel start once, either from initView when devices are already loaded or
     * from the first group-modify broadcast.
     */
    private boolean devicesLoaded;
    /**
     * Never null after initCallInfo, because a missing or unparsable stream is replaced by a stub
     * holding only the device id.
     */
    private LiveStreamInfo liveStreamInfo;
    private TelephonyManager telephonyManager;

    /**
     * Keeps the field, the speaker button's selected state and the actual audio route in step. The
     * screen rings on the speaker and switches to the earpiece when the call is answered.
     */
    private void setSpeakerOn(boolean isOn) {
        speakerOn = isOn;
        txt_video_answer_speaker.setSelected(speakerOn);
        AudioRouter.getInstance().setSpeakerMode(this, speakerOn);
    }

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // 监听网络状态
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network is treated as offline. finish() then ends the call, and
            // onDestroy does the teardown.
            NetworkInfo networkInfo = connectivityManager != null
                    ? connectivityManager.getActiveNetworkInfo()
                    : null;
            // 断网挂断电话
            if (networkInfo == null) {
                finish();
            }
        } else if (action.equals("GROUP_ACTION_PUSH_MODIFY_GROUP")) {
            // This broadcast means the device list has arrived. The flag keeps the lookup from
            // starting a second time if initView already started it.
            if (!devicesLoaded) {
                devicesLoaded = true;
                uiHelper.dismissLoading();
                queryDoorChannel();
            }
        }
    }

    @Override
    protected IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("GROUP_ACTION_PUSH_MODIFY_GROUP");
        return intentFilter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_express_call);
        ButterKnife.bind(this);

        // The subscriber method is sticky, so an offline event already posted is delivered at
        // registration and closes the screen at once.
        EventBus.getDefault().register(this);
        initCallInfo();

        initPlayWindow();

        initHandler();
        // Ringing starts on the speaker, and the unlock buttons stay hidden until a door channel
        // is found.
        setSpeakerOn(true);
        updateUnlockButtons(false);

        // If the device list is already loaded, the lookup starts now. Otherwise a loading
        // indicator stays up until the group-modify broadcast arrives.
        if (DeviceModuleImpl.getInstance().isAllDevLoadFinished()) {
            devicesLoaded = true;
            queryDoorChannel();
        } else {
            uiHelper.showLoading();
        }
        screenOff = getIntent().getBooleanExtra("isScreenOff", false);
        String[] phoneStatePermissions = {Manifest.permission.READ_PHONE_STATE};
        List<String> permissions = new ArrayList<>();
        permissions.addAll(Arrays.asList(PermissionGroups.AUDIO_PERMISSIONS));
        permissions.addAll(Arrays.asList(PermissionGroups.STORAGE_PERMISSIONS));
        permissions.addAll(Arrays.asList(phoneStatePermissions));
        // The ringtone starts only when audio, storage and phone-state permissions are all
        // granted. If any is refused, the call rings silently but can still be answered.
        new PermissionRequester(new PermissionRequester.PermissionResultListener() {
            @Override
            public void onAllGranted() {
                playRingtone();
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onRequestFinished(boolean showTip) {
            }
        }).requestPermissions(this, permissions.toArray(new String[]{}));

    }

    /**
     * Parses the call JSON from the intent and publishes it in the VtCallManager singleton, so the
     * talk listener and sendInviteRequest later read and change that same object. It also
     * registers the SIP listener, so a hang-up from the door closes the screen.
     */
    protected void initCallInfo() {
        String callInfoJson = getIntent().getStringExtra("KEY_VT_CALL_INFO");
        VtCallNotifyInfo notifyInfo = new Gson().fromJson(callInfoJson, VtCallNotifyInfo.class);
        VtCallManager.getInstance().setNotifyInfo(notifyInfo);
        this.callInfo = notifyInfo;
        SipAdapterImpl sipAdapter = SipAdapter.getInstance().getAdapterImpl();
        if (sipAdapter != null) {
            callType = sipAdapter.getInviteType();
        }
        // Stores the chosen call type in the shared manager, which other code reads as the current
        // call state.
        VtCallManager.getInstance().setCallState(callType);
        SipAdapter.getInstance().registerSipSignalListener(sipSignalListener);
        // Only type 3 reads the live-stream JSON. A parse failure is printed.
        if (callType == 3) {
            try {
                liveStreamInfo = new Gson().fromJson(VtCallManager.getInstance().getNotifyInfo().getLiveStreamInfo(), LiveStreamInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without live-stream info, such as an offline call (push), only the door station is named.
        if (liveStreamInfo == null) {
            // The stub keeps later code free of null checks; its device id is the door's call
            // number from the notify info.
            liveStreamInfo = new LiveStreamInfo();
            liveStreamInfo.setDeviceID(VtCallManager.getInstance().getNotifyInfo().getStrDevId());
        }

        currentCall = new Call();
        currentCall.setUserId(LoginManager.getInstance().getCurrentUser().getId());
        currentCall.setIsCallOut(false);
        // The call number is stored as the door name. onCallAnswered shows it in the "calling"
        // label, and queryDoorChannel matches it against the device list.
        currentCall.setDoorDeviceName(liveStreamInfo.getDeviceID());
        callStartTime = System.currentTimeMillis();
        // 先记录为未接听
        saveMissedCall();

        // 绑定电话监听方法
        telephonyManager = PhoneUtil.getTelephonyManager(getApplicationContext());
        // If the phone already has a call in progress, ringing is refused. finish() does not end
        // this method, so the listener below is still registered and onDestroy removes it.
        if (telephonyManager != null && (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK ||
                telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING)) {
            uiHelper.showToastById(R.string.dial_phone_is_talk_no_sip);
            finish();
        }
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Starts the 30-second ringing countdown, labels the screen with the door's call number
     * followed by the "call" string, and attaches the player to the play window. Video only starts
     * later, when message 10002 arrives.
     */
    private void initPlayWindow() {
        startCountdown();
        String callLabel = getResources().getString(R.string.call);
        txt_devicename.setText(liveStreamInfo.getDeviceID() + callLabel);
        playerController = new PlayManager();
        playerController.initPlayer(this, mPlayWindow);
    }

    @OnClick({R.id.txt_video_call_reject, R.id.txt_video_call_answer, R.id.txt_video_call_unlock,
            R.id.txt_video_answer_hangup, R.id.txt_video_answer_unlock,
            R.id.txt_video_answer_mute, R.id.txt_video_answer_speaker})
    public void onClick(View view) {
        // Reject and hang-up both only call finish(); the teardown and record saving happen in
        // onDestroy. Answering goes through the microphone permission check first.
        if (view == txt_video_call_reject) {
            finish();
        } else if (view == txt_video_call_answer) {
            checkRecordPermission();
        } else if (view == txt_video_call_unlock) {
            openDoor();
        } else if (view == txt_video_answer_hangup) {
            finish();
        } else if (view == txt_video_answer_unlock) {
            openDoor();
        } else if (view == txt_video_answer_mute) {
            toggleMute();
        } else if (view == txt_video_answer_speaker) {
            toggleSpeaker();
        }
    }


    /**
     * Muting stops only microphone sampling, so the door's audio keeps playing. Before the call is
     * answered there is no talker, and the method does nothing.
     */
    private void toggleMute() {
        if (audioTalker == null) {
            return;
        }
        muted = !muted;
        if (muted) {
            audioTalker.stopSampleAudio();
        } else {
            audioTalker.startSampleAudio();
        }
        txt_video_answer_mute.setSelected(muted);

        int tip = muted
                ? R.string.call_open_mute
                : R.string.call_close_mute;
        String tipMsg = getString(tip);
        uiHelper.showToast(tipMsg);
    }

    /**
     * Flips the audio route and shows a toast that matches the new state.
     */
    private void toggleSpeaker() {
        setSpeakerOn(!speakerOn);
        int tip = speakerOn
                ? R.string.call_open_speaker
                : R.string.call_close_speaker;
        String tipMsg = getString(tip);
        uiHelper.showToast(tipMsg);
    }

    /**
     * Needs a network and the door channel id found by queryDoorChannel, and returns silently
     * without either. After the user confirms, the door command runs asynchronously, and a result
     * of 1 counts as success.
     */
    private void openDoor() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            uiHelper.showToastById(R.string.network_not_available);
            return;
        }
        if (TextUtils.isEmpty(currentCall.getDoorDeviceId())) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(AutoAnswerActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage(R.string.live_opendoor_tips)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @SuppressLint("HandlerLeak")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PecModuleProxy.instance().asyncSetDoorCmd(
                                currentCall.getDoorDeviceId(), 5, 0L, 0L, new BaseHandler() {
                                    @Override
                                    public void handleBusiness(Message msg) {
                                        // Ignores a result that arrives after the screen has begun
                                        // closing.
                                        if (isFinishing()) {
                                            return;
                                        }
                                        if (msg.what == 1) {
                                            uiHelper.showToast(getString(R.string.open_door_success));
                                            // On success, message 10000 marks the record as opened
                                            // and updates it, and the unlock buttons lock for the
                                            // countdown. On failure, message 10001 only reports
                                            // the failure.
                                            handler.sendEmptyMessage(10000);
                                            startUnlockCountdown();
                                        } else {
                                            uiHelper.showToast(getString(R.string.open_door_failed));
                                            handler.sendEmptyMessage(10001);
                                        }
                                    }
                                });
                    }
                }).create();
        alertDialog.show();

    }

    /**
     * Plays the device's default ringtone on a loop, but only when the user's notification sound
     * setting is on. MediaPlayer.create can return null, and in that case nothing plays.
     */
    private void playRingtone() {
        if (LoginManager.getInstance().isOpenNotifyVoice()) {
            if (getRingtoneUri() != null) {
                ringtonePlayer = MediaPlayer.create(AutoAnswerActivity.this, getRingtoneUri());
            }
            if (ringtonePlayer != null) {
                try {
                    ringtonePlayer.setLooping(true);
                    ringtonePlayer.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private Uri getRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
    }

    /**
     * Updates the existing row as received. It runs when the call is answered and again in
     * onDestroy for an answered call, so channel and door-open fields set in between are saved
     * too.
     */
    private void saveAnsweredCall() {
        currentCall.setTime(callStartTime);
        currentCall.setIsReceiver(true);
        VisualDao.DaoProvider.getInstance(this).updateCall(currentCall);
    }

    /**
     * The only insert of the record; every other save method updates this same row.
     */
    private void saveMissedCall() {
        currentCall.setTime(callStartTime);
        currentCall.setIsReceiver(false);
        currentCall.setIsOpened(false);
        VisualDao.DaoProvider.getInstance(this).saveCall(currentCall);
    }

    /**
     * Disables both unlock buttons and shows each remaining-seconds value in brackets after the
     * open-door label. When the countdown completes, both buttons are enabled again and their
     * plain label is restored.
     */
    private void startUnlockCountdown() {
        if (txt_video_call_unlock != null) {
            txt_video_call_unlock.setEnabled(false);
            txt_video_answer_unlock.setEnabled(false);

            unlockCountdown = RxUtil.countdown(20).subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {
                    if (txt_video_call_unlock != null) {
                        txt_video_call_unlock.setEnabled(true);
                        txt_video_answer_unlock.setEnabled(true);
                        txt_video_call_unlock.setText(R.string.live_opendoor);
                        txt_video_answer_unlock.setText(R.string.live_opendoor);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                    if (txt_video_call_unlock != null) {
                        String btnText = getResources().getString(R.string.live_opendoor) + "(" + integer + "s)";
                        txt_video_call_unlock.setText(btnText);
                        txt_video_answer_unlock.setText(btnText);
                    }
                }
            });

        }
    }

    /**
     * Shows 30 at once and then each value the countdown emits. Completion means nobody answered,
     * so the call is marked as an unread call and the screen closes.
     */
    private void startCountdown() {
        txt_time.setText(String.valueOf(30));
        callTimeout = RxUtil.countdown(30)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        LoginManager.getInstance().setHaveUnreadCall(true);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        txt_time.setText(String.valueOf(integer));
                    }
                });
    }

    /**
     * Answering needs RECORD_AUDIO. Request code 10002 is matched in onRequestPermissionsResult
     * and has nothing to do with the handler message of the same number.
     */
    private void checkRecordPermission() {
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            onCallAnswered();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    10002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果数组为空
        if (requestCode != 10002 || grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
            if (showRequestPermission) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(R.string.permission_title_description);
                String content = String.format(getString(R.string.permission_request_due_to_reject),
                        getString(R.string.dss_permission_microphone));
                builder.setMessage(content);
                builder.setPositiveButton(R.string.permission_apply_request, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkRecordPermission();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        } else {
            onCallAnswered();
        }
    }

    /**
     * The hang-up-pending flag is set first because onPause and onDestroy read it to decide
     * whether the call was answered. The talk itself starts 100 ms later through the handler. The
     * method then swaps the layouts, stops the ring, routes audio to the earpiece and updates the
     * record. The talk timer closes the screen when it emits 300, and the ringing timeout is
     * cancelled so its completion can no longer close the screen.
     */
    private void onCallAnswered() {
        VtCallManager.getInstance().setHangUpPending(true);
        scheduleTalkStart();
        rly_video_answer.setVisibility(View.VISIBLE);
        rly_video_call.setVisibility(View.GONE);
        String callingLabel = getResources().getString(R.string.calling);
        String callingText = String.format("%s:%s", callingLabel, currentCall.getDoorDeviceName());
        txt_time.setText(callingText);
        stopRingtone();
        setSpeakerOn(false);
        currentCall.setIsReceiver(true);
        saveAnsweredCall();//接听
        talkTimer = RxUtil.intervalSeconds()
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        txt_time.setText(TimeFormatUtil.formatDuration(integer));
                        if (integer == 300) {
                            finish();
                        }
                    }
                });
        RxUtil.unsubscribeQuietly(callTimeout);
    }

    /**
     * Posts message 10004, which runs startAudioTalk on the main looper. After onDestroy the
     * handler is null, so no talk is started.
     */
    private void scheduleTalkStart() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(10004, 100);
        }
    }

    /**
     * Builds RTP-over-UDP talk parameters from one of two sources. Type 2 reads the SIP notify
     * fields in callInfo. Type 3 takes the server IP from the login info and the ports and ids
     * from the live-stream info. For any other type the parameters keep their defaults.
     */
    private void startAudioTalk() {
        RtpoudpTalkParam talkParam = new RtpoudpTalkParam();
        if (callType == 2) {
            talkParam.setServerIp(callInfo.getRtpServerIP());
            talkParam.setPort(callInfo.getRtpAPort());
            talkParam.setEncodeType(7);
            talkParam.setPackType(3);
            talkParam.setSampleDepth(callInfo.getAudioBit());
            talkParam.setSampleRate(callInfo.getSampleRate());
            talkParam.setUserId(LoginManager.getInstance().getUserId());
            talkParam.setLocalIp(NetworkUtils.getLocalIpAddress(this));
            talkParam.setCallId(callInfo.getCallId());
            talkParam.setDlgId(callInfo.getDlgId());
            talkParam.setCallType(callInfo.getCallType());
            talkParam.setTId(callInfo.getTid());
            talkParam.setVPort(callInfo.getRtpVPort());
        } else if (callType == 3) {
            // If the login info cannot be read, the server IP stays unset and the talk is still
            // built.
            try {
                String serverIp = UserModuleProxy.instance().getLoginInfo().getIp();
                talkParam.setServerIp(serverIp);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            talkParam.setPort(liveStreamInfo.getSendAudioStreamPort());
            talkParam.setEncodeType(7);
            talkParam.setPackType(3);
            // A sample depth of 0 means the stream gave no audio format, so 16-bit samples at
            // 16000 Hz are used instead.
            if (liveStreamInfo.getSampleDepth() == 0) {
                talkParam.setSampleDepth(16);
                talkParam.setSampleRate(16000);
            } else {
                talkParam.setSampleDepth(liveStreamInfo.getSampleDepth());
                talkParam.setSampleRate(liveStreamInfo.getSampleRate());
            }
            talkParam.setUserId(liveStreamInfo.getDeviceID());
            talkParam.setLocalIp(NetworkUtils.getLocalIpAddress(this));
            talkParam.setCallId(liveStreamInfo.getCid());
            talkParam.setDlgId(liveStreamInfo.getDid());
            talkParam.setCallType(2);
            talkParam.setTId(liveStreamInfo.getTid());
            talkParam.setVPort(liveStreamInfo.getSendVideoStreamPort());
        }

        RTPOUDPTalk talk = new RTPOUDPTalk(talkParam);
        audioTalker = new AudioTalker(talk);
        audioTalker.setListener(new LCOpenSDK_TalkerListener() {
            @Override
            public void onTalkResult(final String s, final int type) {
                LogManager.debug(TAG, "onTalkResult error = " + s + ", type = " + type);
                if (callType == 2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (type == 34712) {
                                VtCallManager.getInstance().getNotifyInfo().setAudioSession(Integer.parseInt(s));
                            } else if (type == 34713) {
                                VtCallManager.getInstance().getNotifyInfo().setAudioLocalPort(Integer.parseInt(s));
                            } else if (type == 34714) {
                                VtCallManager.getInstance().getNotifyInfo().setVideoSession(Integer.parseInt(s));
                            } else if (type == 34715) {
                                VtCallManager.getInstance().getNotifyInfo().setVideoLocalPort(Integer.parseInt(s) + 2);
                                VtCallManager.getInstance().getNotifyInfo().setAudioLocalPort(Integer.parseInt(s));
                                sendInviteRequest(VtCallManager.getInstance().getNotifyInfo());
                            }
                        }
                    });

                }
            }

            @Override
            public void onTalkPlayReady() {
                LogManager.debug(TAG, "onTalkPlayReady");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (executor == null) {
                            return;
                        }
                        executor.submit(new Runnable() {
                            @Override
                            public void run() {
                                if (audioTalker != null) {
                                    audioTalker.startSampleAudio();
                                    audioTalker.playSound();
                                    AudioRouter.getInstance().setSpeakerMode(AutoAnswerActivity.this, false);
                                }
                            }
                        });
                    }
                });
            }
        });

        // startTalk runs on the worker thread. For type 2 the invite follows once startTalk
        // returns, carrying the notify info as it stands at that moment.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                LogManager.debug(TAG, "play sound.....");
                audioTalker.startTalk();
                if (callType == 2) {
                    sendInviteRequest(VtCallManager.getInstance().getNotifyInfo());
                }
            }
        });

        // For type 3 the invite is sent at once from the main thread, with only the call id and no
        // response handler.
        if (callType == 3) {

            InviteVtCallReq inviteVtCallReq = new InviteVtCallReq();
            inviteVtCallReq.setCallId(VtCallManager.getInstance().getNotifyInfo().getCallId());
            SipAdapter.getInstance().inviteVtCall(inviteVtCallReq, null);

        }


    }

    /**
     * Window 0 is the only window this screen binds a camera to.
     */
    private void stopVideo() {
        if (playerController != null) {
            playerController.stopWindow(0);
        }
    }

    /**
     * Releases the player and clears the field, so a later call does nothing. Both onCallAnswered
     * and onDestroy call it.
     */
    private void stopRingtone() {
        if (ringtonePlayer != null) {
            LogManager.debug(TAG, "stopSystemAudio");
            try {
                if (ringtonePlayer.isPlaying()) {
                    ringtonePlayer.stop();
                    ringtonePlayer.release();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                LogManager.debug(TAG, "stopSystemAudio IllegalStateException");
            }
            ringtonePlayer = null;
            LogManager.debug(TAG, "stopSystemAudio end");
        }

    }

    @Override
    protected void initEvent() {


    }

    /**
     * releaseAudio queues its teardown before the executor is shut down. Shutdown still runs tasks
     * already queued but refuses new ones, and the null field then makes onTalkPlayReady skip its
     * work. Removing the handler's messages drops a pending 10004, so a talk cannot start after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        cancelNotification(5);
        uiHelper.dismissLoading();
        stopVideo();
        releaseAudio();
        executor.shutdown();
        executor = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Must be read before VtCallManager.endPendingCall() below. An unanswered call only raises the
        // missed-call flag, since its row was already saved as missed in initCallInfo; an answered
        // call is written again.
        if (!VtCallManager.getInstance().isHangUpPending()) {
            LoginManager.getInstance().setHaveUnreadCall(true);
        } else {
            saveAnsweredCall();
        }
        setSpeakerOn(false);
        stopRingtone();
        SipAdapter.getInstance().unRegisterSipSignalListener(sipSignalListener);

        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
        }
        VtCallManager.getInstance().endPendingCall();
        RxUtil.unsubscribeQuietly(callTimeout);
        RxUtil.unsubscribeQuietly(talkTimer);
        RxUtil.unsubscribeQuietly(unlockCountdown);
        ringtonePlayer = null;
    }

    /**
     * Only the door's hang-up is handled: it shows a toast and closes the screen on the UI thread.
     * The other SIP signals are ignored.
     */
    private ISipSignalListener sipSignalListener = new ISipSignalListener() {
        @Override
        public void onVtCallNotify(VtCallNotifyInfo vtCallNotifyInfo) {

        }

        @Override
        public void onByeVtCall(ByteVtCallInfo vtCallNotifyInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uiHelper.showToastById(R.string.door_machine_has_off);
                    AutoAnswerActivity.this.finish();

                }
            });

        }

        @Override
        public void onAnswerNotify(AnswerNotifyInfo answerNotifyInfo) {
        }

        @Override
        public void onRingNotify(RingNotifyInfo ringNotifyInfo) {


        }

        @Override
        public void onSignalNotify() {


        }
    };

    /**
     * Resets the speaker state and audio mode right away on the main thread. The talker teardown
     * is queued behind any pending start on the same thread, so it runs after them.
     */
    private void releaseAudio() {
        speakerOn = false;
        txt_video_answer_speaker.setSelected(speakerOn);
        AudioRouter.getInstance().resetAudioMode(this);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                if (audioTalker == null) {
                    return;
                }
                audioTalker.stopSound();
                audioTalker.stopTalk();
                audioTalker.stopSampleAudio();
                audioTalker.destroy();
                audioTalker = null;
            }
        });
    }

    /**
     * Cancels the notification with that id if a manager is set, then drops the reference so a
     * second call does nothing.
     */
    private void cancelNotification(int id) {
        if (notificationManager != null) {
            notificationManager.cancel(id);
            notificationManager = null;
        }
    }

    /**
     * A sticky offline event, including one posted before this screen registered, closes the call
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageReceived(SCOfflineEvent e) {
        finish();
    }

    @Override
    protected void initListener() {


    }

    /**
     * An unanswered call raises the missed-call flag here, before the screen below resumes and
     * reads it; onDestroy comes after that.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing() && !VtCallManager.getInstance().isHangUpPending()) {
            LoginManager.getInstance().setHaveUnreadCall(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!screenOff) {
            finish();
        }
        screenOff = false;
    }


    /**
     * Runs on a new thread and matches the door's call number against each device's call number to
     * get a serial code, then resolves the Device. The first camera channel is used for video and
     * the first door channel for unlocking. Every failure, including an exception while reading
     * the list (which leaves the code empty), posts 10003 to hide the unlock buttons. The handler
     * checks cover the screen being destroyed while this thread runs.
     */
    private void queryDoorChannel() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (handler == null) {
                    return;
                }
                String snCode = "";

                try {
                    List<DeviceInfo> deviceInfos = DeviceFactory.getInstance().getAllDeviceList()
                            .toInfoList();
                    for (DeviceInfo deviceInfo : deviceInfos) {
                        if (TextUtils.equals(deviceInfo.getCallNumber(), liveStreamInfo.getDeviceID())) {
                            snCode = deviceInfo.getSnCode();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(snCode)) {
                    if (handler != null) {
                        handler.sendEmptyMessage(10003);
                    }
                    return;
                }
                Device deviceBySnCode = DeviceFactory.getInstance().getDeviceBySnCode(snCode);
                if (deviceBySnCode == null) {
                    if (handler != null) {
                        handler.sendEmptyMessage(10003);
                    }
                    return;
                }
                // This update runs before the channel fields below are set. They reach storage
                // only through a later update: answering, onDestroy for an answered call, or a
                // successful door open.
                VisualDao.DaoProvider.getInstance(AutoAnswerActivity.this).updateCall(currentCall);

                ArrayList<Channel> cameraChnlList = deviceBySnCode.getCameraChnlList();
                if (cameraChnlList != null && cameraChnlList.size() > 0) {
                    currentCall.setVideoChannelId(cameraChnlList.get(0).mData.getChnSncode());
                    currentCall.setChannelName(cameraChnlList.get(0).mData.getName());
                }

                ArrayList<Channel> doorChnlList = deviceBySnCode.getDoorChnlList();
                if (doorChnlList != null && doorChnlList.size() > 0) {
                    currentCall.setDoorDeviceId(doorChnlList.get(0).mData.getChnSncode());
                    if (handler != null) {
                        // Video starts 100 ms later through message 10002, which reads the camera
                        // channel set above.
                        handler.sendEmptyMessageDelayed(10002, 100);
                        // For a confirm-type door station or the VTO2000A model, nothing more is
                        // posted and the unlock buttons stay hidden. Every other device gets
                        // 10005, which shows them.
                        if ((deviceBySnCode.mData.getType() == DeviceType.DEV_TYPE_VIDEO_VTO_CONFIRM) ||
                                ("VTO2000A".equals(deviceBySnCode.mData.getDeviceModelStr()))) {
                        } else {
                            handler.sendEmptyMessage(10005);
                        }
                    }

                } else if (handler != null) {
                    handler.sendEmptyMessage(10003);
                }

            }
        }).start();

    }

    /**
     * INVISIBLE rather than GONE, so the layout does not shift when the buttons appear.
     */
    private void updateUnlockButtons(boolean enabled) {
        int viewState = enabled ? View.VISIBLE : View.INVISIBLE;
        txt_video_call_unlock.setVisibility(viewState);
        txt_video_answer_unlock.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Copies the SIP fields of the notify info into an invite, using the manager's shared response
     * handler. The returned handle is stored only when it is non-zero, so a zero return keeps the
     * earlier handle.
     */
    private void sendInviteRequest(VtCallNotifyInfo info) {
        InviteVtCallReq inviteVtCallReq = new InviteVtCallReq();
        inviteVtCallReq.setUserId(info.getUserId());
        inviteVtCallReq.setCallType(info.getCallType());
        inviteVtCallReq.setAudioType(info.getAudioType());
        inviteVtCallReq.setAudioBit(info.getAudioBit());
        inviteVtCallReq.setSampleRate(info.getSampleRate());
        inviteVtCallReq.setStrRtpServIP(info.getRtpServerIP());
        inviteVtCallReq.setRtpAPort(info.getRtpAPort());
        inviteVtCallReq.setRtpVPort(info.getRtpVPort());
        inviteVtCallReq.setCallId(info.getCallId());
        inviteVtCallReq.setDlgId(info.getDlgId());
        inviteVtCallReq.setTid(info.getTid());
        long callHandle = SipAdapter.getInstance().inviteVtCall(inviteVtCallReq, VtCallManager.getInstance().getInviteResp());
        if (callHandle != 0) {
            info.setHandle(callHandle);
        }
    }


    /**
     * The camera id must contain "$", and the part before the first one is the device id used to
     * fetch the media key; for "A1$1$0$0" that is "A1". Encryption is turned on only when the
     * built payload is non-empty. If the environment info fails, the server fields stay unset but
     * playback is still attempted. A result other than 1 does nothing.
     */
    private void playRemoteVideo(final String cameraId) {
        mPlayWindow.setVisibility(View.VISIBLE);
        String deviceUuid = cameraId.substring(0, cameraId.indexOf("$"));
        DeviceModuleProxy.getInstance().asynGetCurrentMediaVK(deviceUuid, new BaseHandler() {
            @Override
            public void handleBusiness(Message msg) {
                if (msg.what == 1) {
                    VictoryKey victoryKey = (VictoryKey) msg.obj;
                    String psk = PayloadBuilder.buildPayload(victoryKey.getVkId(), victoryKey.getVkValue());

                    ExpressRTCameraParam param = new ExpressRTCameraParam();
                    param.setCameraID(cameraId);
                    param.setStreamType(1);
                    if (!TextUtils.isEmpty(psk)) {
                        param.setEncrypt(true);
                        param.setPsk(psk);
                    }
                    try {

                        EnvironmentInfo info = CommonModuleProxy.getInstance().getEnvironmentInfo();
                        param.setDpRestToken(info.getRestToken());
                        param.setServerIP(info.getServerIp());
                        param.setServerPort(info.getServerPort());
                        param.setUseHttps(info.isHttps() ? 1 : 0);
                        param.setUseTls(PrefsHelper.getInstance(MyApplication.getInstance().getApplicationContext()).getBoolean("PLAY_TLS", false));
                    } catch (BusinessException e) {
                        e.printStackTrace();
                    }
                    param.setLocation("");
                    ExpressRTCamera camera = new ExpressRTCamera(param);
                    mPlayWindow.clearCameras();
                    playerController.bindCamera(0, camera);
                    playerController.startLivePlay(0);
                }
            }
        });

    }

    /**
     * A phone call that starts ringing during this call ends it with a toast. Off-hook and idle
     * states are ignored here.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    uiHelper.showToastById(R.string.dial_phone_is_talk_no_sip);
                    finish();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    break;

                default:
                    break;
            }

            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Runs on the main looper so every case may touch views. The codes are: 10000 door opened
     * (mark the record and update it), 10001 open failed, 10002 restart video on the camera
     * channel, 10003 hide and 10005 show the unlock buttons, 10004 start the audio talk.
     */
    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 10000:
                        currentCall.setIsOpened(true);
                        VisualDao.DaoProvider.getInstance(AutoAnswerActivity.this).updateCall(currentCall);
                        uiHelper.showToastById(R.string.open_door_success);
                        uiHelper.dismissLoading();
                        break;

                    case 10001:
                        uiHelper.showToastById(R.string.open_door_failed);
                        uiHelper.dismissLoading();
                        break;

                    case 10002:
                        // With a call present, any current video is stopped before the camera
                        // channel is played. Without a channel id the window just stays idle. A
                        // null call reports the failure and runs the lookup again.
                        if (currentCall != null) {
                            stopVideo();
                            if (!TextUtils.isEmpty(currentCall.getVideoChannelId())) {
                                playRemoteVideo(currentCall.getVideoChannelId());
                            }
                        } else {
                            uiHelper.showToastById(R.string.query_channelcode_failed);
                            queryDoorChannel();
                        }
                        break;

                    case 10003:
                        updateUnlockButtons(false);
                        break;

                    case 10005:
                        updateUnlockButtons(true);
                        break;

                    case 10004:
                        startAudioTalk();
                        break;
                    default:
                        break;
                }
            }
        };
    }

}
