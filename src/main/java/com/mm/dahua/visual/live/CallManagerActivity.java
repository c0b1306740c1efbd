/*
 * Runs one outgoing video intercom call screen from dialing to hang-up. initView must run before
 * initData, because showDialingState uses the panels it finds. initData reads the server address
 * and call role and registers a SIP listener. Unless a phone call is already active, it also
 * starts a one-second countdown, sends the call request on a worker thread and saves an outgoing
 * call record. On an answer, onAnswered switches to the in-call panel, starts an elapsed counter
 * and builds an AudioTalker from role-specific data; busy, bye, timeout, cancel, hang-up, a
 * ringing phone, lost network and onStop all end in finish.
 */
package com.mm.dahua.visual.live;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.business.user.UserModuleProxy;
import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.RTPOUDPTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;
import com.talberel.business.adapter.SipAdapterProxy;
import com.talberel.uicommonlib.base.BaseActivity;
import com.talberel.videotalkmodule.sip.SipAdapter;
import com.talberel.videotalkmodule.sip.SipAdapterImpl;
import common.android.business.base.util.NetworkUtils;
import com.google.gson.Gson;
import com.lechange.opensdk.LCOpenSDK_TalkerListener;
import com.mm.dahua.sipbaseadaptermodule.bean.AudioType;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.info.AnswerNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.ByteVtCallInfo;
import com.mm.dahua.sipbaseadaptermodule.info.LiveStreamInfo;
import com.mm.dahua.sipbaseadaptermodule.info.RingNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.dahua.visual.call.VtCallManager;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.util.AudioRouter;
import com.mm.dahua.visual.util.PhoneUtil;
import com.mm.dahua.visual.util.TimeFormatUtil;
import com.mm.dss.agile.vdp.cn.R;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;

public class CallManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 呼叫超时时间
     */
    private int dialTimeoutMs = 60000;
    /**
     * 通话时间计时器
     */
    private int answerElapsedMs = 0;

    private TextView cancelDialButton;
    private TextView hangUpButton;
    /**
     * 静音
     */
    private TextView muteButton;
    /**
     * 免提
     */
    private TextView speakerButton;
    private boolean muted = false;
    private boolean speakerOn = false;

    /**
     * 取消语音拨号视图
     */
    private RelativeLayout dialLayout;
    /**
     * 呼叫控制视图。如喇叭，静音等。
     */
    private RelativeLayout ctrlLayout;

    private TextView dialTimerText;
    private TextView answerTimerText;

    /**
     * 呼叫等待界面
     */
    private LinearLayout dialPanel;
    /**
     * 会话过程中界面
     */
    private LinearLayout answerPanel;
    /**
     * 通话记录
     */
    private Call callRecord = new Call();
    /**
     * Zero-length array used only as a monitor; it keeps the dialing worker's request and the
     * role-2 ring info from being handled at the same time.
     */
    private byte[] callLock = new byte[0];
    /**
     * Login server address; it stays null if reading the login info throws in initData.
     */
    private String serverIp;

    /**
     * Call role from the SIP adapter; only the values 2 and 3 have branches in this class, and any
     * other value skips both the request and the talk setup.
     */
    private int callRole = 3;

    private TelephonyManager telephonyManager;
    /**
     * 音视频流参数
     */
    private StartVtCallReq startCallReq;
    /**
     * Set only for role 2 in onAnswered and read by setupAudioTalker right after.
     */
    private AnswerNotifyInfo answerInfo;
    /**
     * Created in setupAudioTalker; the worker threads that start, play or destroy it hold talkLock
     * and check for null, so once a release has run, a later start does nothing.
     */
    private AudioTalker audioTalker;
    /**
     * 摄像头音视频流参数
     */
    private LiveStreamInfo liveStreamInfo;
    private final byte[] talkLock = new byte[0];

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_call_manager);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Timer ticks run on the main thread through this handler, so they can update views directly.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Started by showDialingState one second after dialing begins; stopped by onAnswered, by the
     * zero check below or by onStop.
     */
    private Runnable dialTimerTask = new Runnable() {
        @Override
        public void run() {
            dialTimeoutMs = dialTimeoutMs - 1000;
            if (dialTimerText != null) {
                String timeText = TimeFormatUtil.formatMinuteSecond(dialTimeoutMs);
                dialTimerText.setText(timeText);
                mainHandler.postDelayed(dialTimerTask, 1000);
            }

            // Starting from 60000, the 60th tick reaches exactly 0; that tick has already reposted
            // itself above, so removeCallbacks is needed to stop one more tick before finish.
            if (dialTimeoutMs == 0) {
                uiHelper.showToastById(R.string.dial_called_no_answer);
                mainHandler.removeCallbacks(dialTimerTask);
                closeActivity();
            }
        }
    };

    /**
     * Counts up by 1000 per tick with no upper limit until onStop removes it; after 75 ticks
     * answerElapsedMs is 75000.
     */
    private Runnable answerTimerTask = new Runnable() {

        @Override
        public void run() {
            answerElapsedMs = answerElapsedMs + 1000;
            if (answerTimerText != null) {
                String timeText = TimeFormatUtil.formatMinuteSecond(answerElapsedMs);
                answerTimerText.setText(timeText);
                mainHandler.postDelayed(answerTimerTask, 1000);
            }
        }
    };

    /**
     * Callbacks that touch views or finish the screen are posted to the UI thread; onRingNotify
     * only stores data and runs on whichever thread calls it.
     */
    private ISipSignalListener sipListener = new ISipSignalListener() {

        @Override
        public void onRingNotify(RingNotifyInfo ringInfo) {
            // Role 2 stores the ring info under callLock, so this cannot overlap the request that
            // the dialing worker sends under the same lock; role 3 records the call id instead.
            if (callRole == 2) {
                synchronized (callLock) {
                    VtCallManager.getInstance().setRingInfo(ringInfo);

                }
            } else if (callRole == 3) {
                callId = ringInfo.getCallId();
                VtCallManager.getInstance().setCallId(callId);
            }
        }

        @Override
        public void onAnswerNotify(AnswerNotifyInfo answerInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onAnswered(answerInfo);
                }
            });
        }

        @Override
        public void onBusy() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uiHelper.showToastById(R.string.dial_called_busy);
                    closeActivity();
                }
            });
        }

        @Override
        public void onByeVtCall(ByteVtCallInfo event) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uiHelper.showToastById(R.string.dial_talk_over);
                    closeActivity();
                }
            });
        }

        @Override
        public void onVtCallNotify(VtCallNotifyInfo vtCallNotifyInfo) {
        }
    };
    /**
     * Role-3 call id from the ring or the answer, copied into VtCallManager each time it is set.
     */
    private int callId;

    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                // A ring on the phone line during this screen ends the intercom call; other call
                // states are ignored.
                case TelephonyManager.CALL_STATE_RINGING:
                    uiHelper.showToastById(R.string.dial_phone_is_talk_no_sip);
                    closeActivity();
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, phoneNumber);
        }
    };

    @Override
    public void onClick(View view) {
        // Cancel and hang-up only show a toast and finish; talker and listener cleanup runs in
        // onDestroy.
        if (view == cancelDialButton) {
            uiHelper.showToastById(R.string.dial_cancel);
            closeActivity();
        } else if (view == hangUpButton) {
            uiHelper.showToastById(R.string.dial_talk_over);
            closeActivity();
        } else if (muteButton == view) {
            toggleMute();
        } else if (speakerButton == view) {
            toggleSpeaker();
        }
    }

    /**
     * 静音切换
     */
    private void toggleMute() {
        // Before an answer there is no talker, so mute does nothing and neither the button state
        // nor the toast changes.
        if (audioTalker == null) {
            return;
        }

        muted = !muted;

        // Muting only stops audio sampling; the playback side of the talker keeps running.
        if (muted) {
            audioTalker.stopSampleAudio();
        } else {
            audioTalker.startSampleAudio();
        }

        muteButton.setSelected(muted);

        String message = getString(muted ? R.string.call_open_mute : R.string.call_close_mute);
        uiHelper.showToast(message);
    }

    /**
     * 免提切换
     */
    private void toggleSpeaker() {
        // setSpeakerOn updates the flag first, so the message below reflects the new state.
        setSpeakerOn(!speakerOn);
        String message = getString(speakerOn ? R.string.call_open_speaker : R.string.call_close_speaker);
        uiHelper.showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground ends the call; both timers are cleared so no tick runs after
        // finish.
        mainHandler.removeCallbacks(dialTimerTask);
        mainHandler.removeCallbacks(answerTimerTask);
        closeActivity();

    }

    @Override
    protected void onDestroy() {
        // The talker is destroyed on a worker thread, so this method can return before that
        // cleanup ends.
        releaseTalker();
        SipAdapter.getInstance().unRegisterSipSignalListener(sipListener);
        if (null != telephonyManager) {
            // LISTEN_NONE removes the phone state listener added in initData.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
        }
        VtCallManager.getInstance().resetCall();
        super.onDestroy();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // onBroadcastReceived uses this connectivity action to end the call when no network is
        // active.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        return filter;
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager is handled like having no active network, so the call
            // ends too.
            NetworkInfo activeNetInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetInfo == null) {
                closeActivity();
            }
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    protected void initData() {
        try {
            // If the login info or its address cannot be read, the error is printed and setup
            // continues with serverIp left null.
            serverIp = UserModuleProxy.instance().getLoginInfo().getIp();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        telephonyManager = PhoneUtil.getTelephonyManager(this.getApplicationContext());
        SipAdapter.getInstance().registerSipSignalListener(sipListener);
        // The role is read by the dialing worker that showDialingState starts below.
        SipAdapterImpl sipAdapterImpl = SipAdapter.getInstance().getAdapterImpl();
        // Without an adapter the role keeps its initial value of 3.
        if (null != sipAdapterImpl) {
            callRole = sipAdapterImpl.getInviteType();
        }
        VtCallManager.getInstance().setCallState(callRole);
// 如果正在通话，则退出
        if (null != telephonyManager) {
            // Dialing starts only when the phone line is idle; with a phone call active or
            // ringing, the screen finishes without a request or a record, and if no
            // TelephonyManager exists neither branch runs.
            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK || telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                uiHelper.showToastById(R.string.dial_phone_is_talk_no_sip);
                finish();
            } else {
                // The request is sent from a worker thread, so saving the record here does not
                // wait for it.
                showDialingState();
                saveCallRecord();
            }
        }
        // Registered even when finish was just requested above; onDestroy removes it.
        if (null != telephonyManager) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

    }

    @Override
    protected void initView() {
// 呼叫界面
        dialLayout = (RelativeLayout) findViewById(R.id.rlDial);
        dialLayout.setVisibility(View.VISIBLE);

// 会话中控制界面
        ctrlLayout = (RelativeLayout) findViewById(R.id.rlCtrl);
        ctrlLayout.setVisibility(View.GONE);

// 取消控呼
        cancelDialButton = (TextView) findViewById(R.id.tvCancelDial);
        cancelDialButton.setOnClickListener(this);

// 挂断
        hangUpButton = (TextView) findViewById(R.id.tvHangUp);
        hangUpButton.setOnClickListener(this);

// 呼叫倒计时
        dialTimerText = (TextView) findViewById(R.id.tvDialTimer);
        // The timer view starts at the full timeout before the first tick subtracts a second.
        String formated = TimeFormatUtil.formatMinuteSecond(dialTimeoutMs);
        dialTimerText.setText(formated);

// 通话计时
        answerTimerText = (TextView) findViewById(R.id.tvAnswerTimer);
        formated = TimeFormatUtil.formatMinuteSecond(0L);
        answerTimerText.setText(formated);

// 呼叫过程界面
        dialPanel = (LinearLayout) findViewById(R.id.llDial);
        dialPanel.setVisibility(View.VISIBLE);

// 通话过程界面
        answerPanel = (LinearLayout) findViewById(R.id.llAnswer);
        answerPanel.setVisibility(View.GONE);

        muteButton = (TextView) findViewById(R.id.tvMute);
        muteButton.setOnClickListener(this);

        speakerButton = (TextView) findViewById(R.id.tvSpeaker);
        speakerButton.setOnClickListener(this);
    }

    /**
     * 显示等待接听界面
     */
    private void showDialingState() {
        // Resets both view pairs to the dialing state, schedules the first countdown tick one
        // second from now, then sends the request.
        dialPanel.setVisibility(View.VISIBLE);
        answerPanel.setVisibility(View.GONE);
        dialLayout.setVisibility(View.VISIBLE);
        ctrlLayout.setVisibility(View.GONE);
        mainHandler.postDelayed(dialTimerTask, 1000);
        requestVtCall();
    }

    private void setSpeakerOn(boolean speakerOn) {
        this.speakerOn = speakerOn;
        speakerButton.setSelected(this.speakerOn);
        AudioRouter.getInstance().setSpeakerMode(this, this.speakerOn);
    }

    private void onAnswered(AnswerNotifyInfo answerInfo) {
        // The same record object saved when dialing began is saved again, now with the receiver
        // flag set.
        VtCallManager.getInstance().setHangUpPending(true);
        callRecord.setIsReceiver(true);
        VisualDao dao = VisualDao.DaoProvider.getInstance(getApplicationContext());
        dao.saveCall(callRecord);
        // The countdown is replaced by the elapsed counter, so the dial timeout can no longer
        // close the screen.
        mainHandler.removeCallbacks(dialTimerTask);
        mainHandler.postDelayed(answerTimerTask, 1000);

        if (callRole == 2) {
            this.answerInfo = answerInfo;
        } else if (callRole == 3) {
            callId = answerInfo.getCallId();
            VtCallManager.getInstance().setCallId(callId);
            // For role 3 the stream parameters arrive as a JSON string in the answer and are
            // parsed with Gson; setupAudioTalker reads them next.
            this.liveStreamInfo = new Gson().fromJson(answerInfo.getLiveStreamInfo(), LiveStreamInfo.class);
        }
        dialPanel.setVisibility(View.GONE);
        answerPanel.setVisibility(View.VISIBLE);
        dialLayout.setVisibility(View.GONE);
        ctrlLayout.setVisibility(View.VISIBLE);
        // Disabling cancel stops the hidden dialing button from acting after the answer.
        cancelDialButton.setEnabled(false);
        cancelDialButton.setClickable(false);
        // The talker must exist before startTalking, whose worker skips the start when audioTalker
        // is null.
        setupAudioTalker();
        startTalking();
    }

    private void setupAudioTalker() {
        // Each talk starts with the speaker off; toggleSpeaker can switch it later.
        setSpeakerOn(false);
        RtpoudpTalkParam talkParam = new RtpoudpTalkParam();
        if (callRole == 2) {
            // The login server address takes precedence; the answer's RTP server IP is used only
            // when no address was read.
            if (TextUtils.isEmpty(serverIp)) {
                talkParam.setServerIp(answerInfo.getRtpServIP());
            } else {
                talkParam.setServerIp(this.serverIp);
            }

            talkParam.setPort(answerInfo.getRtpAPort());
            talkParam.setEncodeType(7);
            talkParam.setPackType(3);
            talkParam.setSampleDepth(answerInfo.getAudioBit());
            talkParam.setSampleRate(answerInfo.getSampleRate());
            talkParam.setUserId(LoginManager.getInstance().getUserId());
            talkParam.setLocalIp(NetworkUtils.getLocalIpAddress(this));
            talkParam.setCallId(answerInfo.getCallId());
            talkParam.setDlgId(answerInfo.getDlgId());
            talkParam.setCallType(answerInfo.getCallType());
            talkParam.setVPort(answerInfo.getRtpVPort());

        } else if (callRole == 3) {
            // 对讲参数修改
            talkParam.setUserId(liveStreamInfo.getDeviceID());
            talkParam.setServerIp(this.serverIp);
            talkParam.setPort(liveStreamInfo.getSendAudioStreamPort());
            talkParam.setVPort(liveStreamInfo.getSendVideoStreamPort());
            talkParam.setEncodeType(7);
            talkParam.setPackType(3);

            // 采样参数缺失时使用默认值
            if (liveStreamInfo.getSampleDepth() == 0) {
                talkParam.setSampleDepth(16);

                talkParam.setSampleRate(16000);
            } else {
                talkParam.setSampleDepth(liveStreamInfo.getSampleDepth());

                talkParam.setSampleRate(liveStreamInfo.getSampleRate());
            }
            talkParam.setLocalIp(NetworkUtils.getLocalIpAddress(this));
            talkParam.setCallId(liveStreamInfo.getCid());
            talkParam.setDlgId(liveStreamInfo.getDid());
            talkParam.setCallType(2);
        }
        RTPOUDPTalk talk = new RTPOUDPTalk(talkParam);
        audioTalker = new AudioTalker(talk);
        // Sampling and playback start only once the talker reports it is ready; the callback moves
        // to the UI thread and then to a new worker that takes talkLock, so a release that ran
        // first leaves nothing to start.
        audioTalker.setListener(new LCOpenSDK_TalkerListener() {

            @Override
            public void onTalkPlayReady() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            public void run() {
                                synchronized (talkLock) {
                                    if (audioTalker != null) {
                                        audioTalker.startSampleAudio();
                                        audioTalker.playSound();
                                    }
                                }
                            }
                        }).start();
                    }
                });
            }
        });
    }

    /**
     * Stops sampling and sound, ends the talk and destroys the talker under talkLock on a worker
     * thread, while the speaker reset and audio mode reset below run at once on the calling
     * thread.
     */
    private void releaseTalker() {
        new Thread(new Runnable() {
            public void run() {
                synchronized (talkLock) {
                    if (audioTalker != null) {
                        audioTalker.stopSampleAudio();
                        audioTalker.stopSound();
                        audioTalker.stopTalk();
                        audioTalker.destroy();
                        audioTalker = null;
                    }
                }
            }
        }).start();
        setSpeakerOn(false);
        AudioRouter.getInstance().resetAudioMode(this);
    }

    private void startTalking() {
        new Thread(new Runnable() {
            public void run() {
                synchronized (talkLock) {
                    if (audioTalker != null) {
                        audioTalker.startTalk();
                    }
                }
            }
        }).start();
    }

    /**
     * 发起可视对讲呼叫
     */
    private void requestVtCall() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (callLock) {
                    // For role 2 the built request is kept in startCallReq, so later calls send
                    // nothing; the role-3 branch keeps no request, so each call sends again.
                    if (startCallReq != null) {
                        return;
                    }
                    if (callRole == 2) {
                        // The response object is stored in VtCallManager before the request, and
                        // both shared instances are read back from it when the call is sent.
                        VtCallManager.getInstance().setStartResp(new StartVtCallResp());
                        startCallReq = new StartVtCallReq();
                        startCallReq.setUserId("888888");
                        startCallReq.setCallType(2);
                        startCallReq.setAudioType(AudioType.TALK_CODING_PCM.ordinal());

                        startCallReq.setAudioPort(4592);
                        startCallReq.setVideoPort(4596);
                        startCallReq.setAudioSessionID(1);
                        startCallReq.setVideoSessionID(2);
                        VtCallManager.getInstance().setStartReq(startCallReq);
                        SipAdapterProxy.getInstance().startVtCall(VtCallManager.getInstance().getStartReq(),
                            VtCallManager.getInstance().getStartResp());
                    } else if (callRole == 3) {
                        StartVtCallReq startVtCallReq = new StartVtCallReq();
                        startVtCallReq.setUserId("888888");
                        // Role 3 sends a request that carries only a user id, with no response
                        // object.
                        SipAdapter.getInstance().startVtCall(startVtCallReq, null);
                    }
                }
            }
        }).start();
    }

    /**
     * 保存当前通话信息
     */
    private void saveCallRecord() {
        // Records the outgoing attempt when dialing starts; apart from the time and the current
        // user's id, every field is set to a fixed value.
        callRecord.setTime(System.currentTimeMillis());
        callRecord.setDoorDeviceName("888888");
        callRecord.setM_nAudioBit(0);
        callRecord.setM_nAudioType(0);
        callRecord.setM_nCallId(Integer.parseInt("888888"));
        callRecord.setM_nCallType(0);
        callRecord.setM_nDlgId(0);
        callRecord.setM_nRtpAPort(0);
        callRecord.setM_nRtpVPort(0);
        callRecord.setM_nSampleRate(0);
        callRecord.setM_nTid(0);
        callRecord.setM_strRtpServIP("");
        callRecord.setM_strUserID("888888");
        callRecord.setIsCallOut(true);
        // Requires a logged-in user, since the result of getCurrentUser is dereferenced directly.
        callRecord.setUserId(LoginManager.getInstance().getCurrentUser().getId());

        VisualDao dao = VisualDao.DaoProvider.getInstance(getApplicationContext());
        dao.saveCall(callRecord);
    }
}
