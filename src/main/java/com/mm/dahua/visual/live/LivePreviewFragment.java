/*
 * Shows a live video preview of the device channel stored in LiveSettings, and offers talk, door
 * opening and a call-manager screen for that device. onStart reads LiveSettings and, when it is
 * enabled, startPreview fetches a media key asynchronously and binds a camera to window 0 of the
 * PlayManager created in onActivityCreated. The talk and call buttons first go through
 * requestPermissions, which records a request code so retryAfterPermission can pick toggleTalk or
 * openCallManager. The stop button, hiding, onStop, network loss and the channel going offline all
 * run stopPlayback then resetTalkState, which clears LiveSettings, so preview restarts only once
 * LiveSettings is enabled and filled again.
 */
package com.mm.dahua.visual.live;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import modules.base.common.util.helper.PrefsHelper;

import app.common.permission.PermissionRequester;
import app.common.permission.groups.PermissionGroups;

import com.android.business.common.BaseHandler;
import com.android.business.common.CommonModuleProxy;
import com.android.business.device.ChannelModuleProxy;
import com.android.business.device.DeviceModuleImpl;
import com.android.business.device.DeviceModuleProxy;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DeviceType;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.StreamType;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;
import com.android.business.pec.PecModuleProxy;
import com.android.business.user.UserModuleProxy;
import com.android.dahua.dhplaycomponent.CameraEventCallback;
import com.android.dahua.dhplaycomponent.PlayEventListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.entity.AlarmType;
import com.android.dahua.dhplaycomponent.audiotalk.param.ExpressTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.ExpressTalkParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCameraParam;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.talberel.uicommonlib.base.BaseFragment;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dahua.visual.entity.GroupFreshed;
import common.android.business.base.util.NetworkUtils;
import com.mm.dahua.visual.util.PayloadBuilder;
import com.mm.dahua.visual.util.RxUtil;
import com.mm.dss.agile.vdp.cn.R;

import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePreviewFragment extends BaseFragment {

	@BindView(R.id.txt_title_left)
	protected TextView txt_title_left;

	@BindView(R.id.txt_title_middle)
	protected TextView txt_title_middle;

	@BindView(R.id.iv_title_right)
	protected ImageView iv_title_right;

	@BindView(R.id.rly_hide)
	protected RelativeLayout rly_hide;

	@BindView(R.id.rly_show)
	protected RelativeLayout rly_show;

	@BindView(R.id.iv_stop_play)
	protected ImageView iv_stop_play;

	@BindView(R.id.live_playwindow)
	protected PlayWindow mPlayWindow;

	@BindView(R.id.txt_time)
	protected TextView txt_time;

	@BindView(R.id.txt_live_hanhua)
	protected TextView txt_live_hanhua;

	@BindView(R.id.txt_live_opendoor)
	protected TextView txt_live_opendoor;

	@BindView(R.id.txt_live_call)
	protected TextView txt_live_call;

	/**
	 * Holds the running door-open countdown; the stop button, onStop and onDestroy cancel it
	 * through RxUtil.unsubscribeQuietly.
	 */
	private Subscription countdownSubscription;

	private PlayManager player;

	/**
	 * True while a talk session is believed open; set from startTalk's return value, then
	 * corrected by the talk alarm callback.
	 */
	private boolean talking = false;

	/**
	 * Set in onResume and never cleared in this class, so setUserVisibleHint tears down only after
	 * the fragment has been resumed at least once.
	 */
	private boolean resumed = false;

	/**
	 * Set when a media key reply starts live play and cleared by stopPlayback; the connectivity
	 * broadcast tears down only while this is true.
	 */
	private boolean playing = false;

	/**
	 * Code of the latest permission request: 10000 means talk, any other value means the call
	 * manager. onRequestPermissionsResult ignores results for other codes, and
	 * retryAfterPermission branches on it.
	 */
	private int permissionRequestCode = 10000;

	/**
	 * Returns no view; onCreateView below inflates and binds the layout instead.
	 */
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	/**
	 * Disables the door button while a 20-step countdown runs and shows each emitted value as a
	 * suffix on the door label, e.g. 7 gives the label plus "(7s)". Completion re-enables the
	 * button and restores the plain label; an error is ignored and leaves the button disabled. The
	 * null checks keep the callbacks from touching a door view that is null.
	 */
	private void startOpenDoorCountdown() {
		if (null != txt_live_opendoor) {
			txt_live_opendoor.setEnabled(false);
			countdownSubscription = RxUtil.countdown(20)
					.subscribe(new Subscriber<Integer>() {
						@Override
						public void onNext(Integer secondsLeft) {
							if (null != txt_live_opendoor) {
								String open = getResources().getString(R.string.live_opendoor);
								txt_live_opendoor.setText(open + "(" + secondsLeft + "s)");
							}
						}

						@Override
						public void onCompleted() {
							if (null != txt_live_opendoor) {
								txt_live_opendoor.setEnabled(true);
								txt_live_opendoor.setText(R.string.live_opendoor);
							}
						}

						@Override
						public void onError(Throwable e) {}
					});
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without a parent and ButterKnife assigns every @BindView field
		// and click listener before the view is returned.
		View root = inflater.inflate(R.layout.fragment_express_live_preview, null);
		ButterKnife.bind(this, root);
		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		// LiveSettings decides everything here. When enabled, the title shows the device name
		// and preview starts. Otherwise the talk and door buttons are disabled.
		txt_title_left.setSelected(LiveSettings.getInstance().isEnabled());
		// Starts from the idle title, with the left text hidden and the preview caption in the
		// middle, and switches to the device title only when LiveSettings is enabled.
		txt_title_left.setVisibility(View.GONE);
		txt_title_middle.setText(R.string.live_preview);
		if (LiveSettings.getInstance().isEnabled()) {
			txt_title_left.setVisibility(View.VISIBLE);
			txt_title_middle.setText("");
			txt_title_left.setText(LiveSettings.getInstance().getDeviceName());
			txt_title_left.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.list_doorway_machine), null, null, null);
			startPreview(LiveSettings.getInstance().getVideoChannelId(), LiveSettings.getInstance().getDeviceName());
			txt_live_hanhua.setEnabled(true);
			try {
				// The device is looked up by the device SN code. The door-open button stays
				// disabled for VTO confirm devices and the model "VTO2000A". If the lookup throws,
				// the button keeps its previous enabled state.
				DeviceInfo deviceInfo = DeviceModuleImpl.getInstance().getDeviceBySnCode(LiveSettings.getInstance().getDeviceSnCode());
				if (deviceInfo.getType() == DeviceType.DEV_TYPE_VIDEO_VTO_CONFIRM || "VTO2000A".equals(deviceInfo.getDeviceModelStr())) {
					txt_live_opendoor.setEnabled(false);
				} else {
					txt_live_opendoor.setEnabled(true);
				}
			} catch (BusinessException e) {
				e.printStackTrace();
			}
		} else {
			txt_live_hanhua.setEnabled(false);
			txt_live_opendoor.setEnabled(false);
		}
	}

	/**
	 * Stops window 0 asynchronously, shows the rly_hide overlay (tapping it opens the device list)
	 * and restores the idle title. playing is cleared even when the play window is null.
	 */
	private void stopPlayback() {
		if (null != mPlayWindow) {
			player.stopWindowAsync(0);
			rly_hide.setVisibility(View.VISIBLE);
			txt_title_left.setText("");
			txt_title_left.setVisibility(View.GONE);
			txt_title_middle.setText(R.string.live_preview);
		}
		playing = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// GroupFreshed events are received only between here and onPause, which unregisters, so
		// event-driven offline checks happen only while resumed.
		EventBus.getDefault().register(this);
		resumed = true;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		txt_title_left.setText("");
		txt_title_left.setVisibility(View.GONE);
		txt_title_middle.setText(R.string.live_preview);
		iv_title_right.setImageResource(R.drawable.nav_channel_list);
		// The player is created after the views are bound because initPlayer needs mPlayWindow;
		// startPreview, startTalk, stopTalk and stopPlayback all address its window 0.
		player = new PlayManager();
		player.initPlayer(getContext(), mPlayWindow);
		player.setVideoFitMode(true);
		// The listener overrides nothing, so play events are not acted on.
		player.setPlayCallback(new PlayEventListener() {});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopPlayback();
		// Cancelling the countdown stops its callbacks from updating the door button after the
		// fragment is gone.
		RxUtil.unsubscribeQuietly(countdownSubscription);
	}

	@OnClick({R.id.iv_title_right, R.id.rly_hide, R.id.txt_live_hanhua, R.id.iv_stop_play, R.id.txt_live_opendoor,
			R.id.txt_live_call})
	public void onClick(View v) {
		// All six bound clicks arrive here and are told apart by comparing the view with the bound
		// fields.
		if (v == iv_title_right || v == rly_hide) {
			openDeviceList();
		} else if (v == txt_live_hanhua) {
			// Talk needs audio permission first; once it is granted, retryAfterPermission sees
			// code 10000 and runs toggleTalk.
			requestPermissions(10000);
		} else if (v == txt_live_opendoor) {
			// Door opening needs a door channel id in LiveSettings. resetTalkState clears it, so
			// opening is refused after any reset.
			if (TextUtils.isEmpty(LiveSettings.getInstance().getDoorChannelId())) {
				uiHelper.showToastById(R.string.live_opendoor_tip);
				return;
			}
			new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT).setMessage(R.string.live_opendoor_tips)
					.setNegativeButton(R.string.cancel, null)
					.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							PecModuleProxy.instance()
									.asyncSetDoorCmd(LiveSettings.getInstance().getDoorChannelId(),
											5,
											0L,
											0L,
											new BaseHandler() {
												@Override
												public void handleBusiness(Message msg) {
													// The reply can come after the screen closes, so the
													// activity is checked before any toast. what == 1
													// counts as success and starts the countdown that
													// keeps the button disabled for 20 steps.
													if (getActivity() == null || getActivity().isFinishing()) {
														return;
													}

													if (msg.what == 1) {
														uiHelper.showToastById(R.string.open_door_success);
														startOpenDoorCountdown();
													} else {
														uiHelper.showToastById(R.string.open_door_failed);
													}
												}
											});
						}
					})
					.create()
					.show();
		} else if (v == txt_live_call) {
			// The call manager needs audio and phone-state permissions; code 10001 routes the
			// grant to openCallManager.
			requestPermissions(10001);
		}
		else if (v == iv_stop_play) {
			// Besides stopping play this clears LiveSettings and cancels the countdown, so the
			// countdown cannot re-enable the door button afterwards.
			stopPlayback();
			resetTalkState();
			RxUtil.unsubscribeQuietly(countdownSubscription);
		}
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Log.e("LivePreviewFragment",
				"setUserVisibleHint: " + isVisibleToUser);
		// Becoming invisible after a resume tears down like onStop, but leaves any countdown
		// running.
		if (!isVisibleToUser && resumed) {
			stopPlayback();
			resetTalkState();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	private void openDeviceList() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), DeviceListActivity.class);
		startActivity(intent);
	}

	/**
	 * Without a door channel only a tip is shown. Turning talk on sets talking only when startTalk
	 * reports the player accepted it; the button's selected state mirrors talking.
	 */
	private void toggleTalk() {
		if (TextUtils.isEmpty(LiveSettings.getInstance().getDoorChannelId())) {
			uiHelper.showToastById(R.string.live_hanhua_tip);
			return;
		}
		if (!talking) {
			if (startTalk()) {
				talking = true;
			}
		} else {
			stopTalk();
			talking = false;
		}
		txt_live_hanhua.setSelected(talking);
	}

	/**
	 * Because onStart, toggleTalk and the door click all read LiveSettings, clearing it here means
	 * nothing can play, talk or open the door until LiveSettings is enabled and filled again.
	 */
	private void resetTalkState() {
		LiveSettings.getInstance().setDeviceName("");
		LiveSettings.getInstance().setVideoChannelId("");
		LiveSettings.getInstance().setDoorChannelId("");
		LiveSettings.getInstance().setDeviceSnCode("");
		LiveSettings.getInstance().setEnabled(false);
		if (talking) {
			stopTalk();
			talking = false;
		}
		txt_live_hanhua.setEnabled(false);
		txt_live_hanhua.setSelected(false);
		txt_live_opendoor.setEnabled(false);
		txt_live_opendoor.setText(R.string.live_opendoor);
	}

	private boolean startTalk() {
		// The camera id for talk is the text before the first "$" of the LiveSettings video
		// channel id.
		String[] ids = LiveSettings.getInstance().getVideoChannelId().split("\\$");
		if (ids.length == 0) {
			uiHelper.showToastById(R.string.dpstalk_failed);
			return false;
		}
		ExpressTalkParam param = new ExpressTalkParam();
		param.setCameraID(ids[0]);
		// If the environment info cannot be read, talk is still attempted without token or server
		// address.
		try {
			EnvironmentInfo envInfo = CommonModuleProxy.getInstance()
					.getEnvironmentInfo();
			param.setDpRestToken(envInfo.getRestToken());
			param.setServerIp(envInfo.getServerIp());
			param.setServerPort(envInfo.getServerPort());
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		param.setTalkType(1);
		param.setTransMode(1);
		// Audio is fixed at 8000 Hz with 16-bit samples.
		param.setSampleRate(8000);
		param.setSampleDepth(16);
		param.setEncodeType(14);
		ExpressTalk talk = new ExpressTalk(param);
		// The talk outcome arrives later as an alarm event and is posted to the UI thread. There,
		// eTalkSuccess sets talking and any other alarm type clears it, overriding the value
		// toggleTalk took from the return code.
		player.setEventCallback(new CameraEventCallback() {
			@Override
			public void onAlarmEvent(int playerId, AlarmType alarmType,
					String relatedPlayId, int chn) {
				if (getActivity() == null || getActivity().isFinishing()) {
					return;
				}
				requireActivity().runOnUiThread(() -> {
					boolean success = AlarmType.eTalkSuccess == alarmType;
					uiHelper.showToastById(
							success
									? R.string.dpstalk_success
									: R.string.dpstalk_failed);
					talking = success;
					txt_live_hanhua.setSelected(talking);
				});
			}
		});
		return player.startTalk(0, talk) == 0;
	}

	private void stopTalk() {
		if (null != player) {
			player.stopTalkAudio(0);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageReceived(GroupFreshed groupFreshed) {
		if (LiveSettings.getInstance().isEnabled()) {
			try {
				// Gathers the channels of all devices and finds the one whose serial equals the
				// LiveSettings video channel id.
				List<ChannelInfo> channels = new ArrayList<>();
				List<DeviceInfo> devices = DeviceModuleImpl.getInstance()
						.getAllDeviceList();
				for (DeviceInfo deviceInfo : devices) {
					channels.addAll(ChannelModuleProxy.getInstance()
							.getChannelList(deviceInfo.getUuid()));
				}
				// Starting at true means a channel missing from every device's list also counts as
				// offline. Example: stored id "X" with no channel whose serial is "X" tears down;
				// a matching channel in state Online keeps playing.
				boolean notOnline = true;
				for (ChannelInfo channel : channels) {
					if (channel.getChnSncode()
							.equals(LiveSettings.getInstance().getVideoChannelId())) {
						notOnline = !channel.getState()
								.equals(ChannelInfo.ChannelState.Online);
						break;
					}
				}
				//门口机掉线
				if (notOnline) {
					stopPlayback();
					resetTalkState();
				}
			} catch (BusinessException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Every stop tears down playback, clears LiveSettings and cancels the countdown, so the
		// next onStart shows the idle state unless LiveSettings was enabled again meanwhile.
		stopPlayback();
		resetTalkState();
		RxUtil.unsubscribeQuietly(countdownSubscription);
		Log.e("41434", "stop");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode,
				permissions,
				grantResults);
		if (requestCode != permissionRequestCode) {
			return;
		}
		// Only the first permission's result is checked. When it is denied and a rationale should
		// be shown, a non-cancelable dialog offers to ask again with the same code; a denial
		// without rationale does nothing. A grant runs retryAfterPermission.
		if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
				androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
				builder.setCancelable(false);
				builder.setTitle(R.string.permission_title_description);
				builder.setMessage(String.format(
						getString(R.string.permission_request_due_to_reject),
						getString(R.string.dss_permission_microphone)));
				builder.setPositiveButton(R.string.permission_apply_request,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								requestPermissions(permissionRequestCode);
								dialog.dismiss();
							}
						});
				builder.setNegativeButton(R.string.permission_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.show();
			}
		} else {
			retryAfterPermission();
		}
	}

	// 10000：对讲，其他：呼叫管理
	private void retryAfterPermission() {
		// Relies on permissionRequestCode having been set by the latest requestPermissions call.
		if (permissionRequestCode == 10000) {
			toggleTalk();
		}
		else {
			openCallManager();
		}
	}

	private void openCallManager() {
		try {
			// The environment info is fetched only as a check: if it throws, the call manager
			// screen is not opened and nothing is shown.
			CommonModuleProxy.getInstance()
					.getEnvironmentInfo();
			startActivity(new Intent(getContext(), CallManagerActivity.class));
		} catch (BusinessException e) {
		}
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		String softwareVersion = UserModuleProxy.instance().getPlatformInfo().getSoftwareVersion();
		// For the two listed platform software versions the call button is invisible, and for the
		// first of them it is also not clickable. An empty version leaves the button as laid out.
		if (!TextUtils.isEmpty(softwareVersion)) {
			txt_live_call.setVisibility(softwareVersion.equals("V7.002.0000005.1.R") || softwareVersion.equals("V7.002.0000005.2.R") ? View.INVISIBLE : View.VISIBLE);
			txt_live_call.setClickable(!softwareVersion.equals("V7.002.0000005.1.R"));
		}
	}

	@Override
	protected IntentFilter createIntentFilter() {
		IntentFilter filter = new IntentFilter();
		// 网络变化
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("DEVICE_ACTION_PUSH_UPDATE_DEVICE");     // 设备下线或者删除
		return filter;
	}

	@Override
	protected void onBroadcastReceived(Context context, Intent intent) {
		// A device push reruns the offline check. Any other action, and only connectivity changes
		// are also registered, tears down when the network is gone while playing.
		if (null != intent) {
			if ("DEVICE_ACTION_PUSH_UPDATE_DEVICE".equals(intent.getAction())) {//设备离线或被删除
				Log.e("LivePreviewFragment","设备离线或被删除");
				onMessageReceived(null);
			} else {
				Log.e("LivePreviewFragment", "android.net.conn.CONNECTIVITY_CHANGE");
				if (!NetworkUtils.isNetworkAvailable(getActivity()) && playing) {
					stopPlayback();
					resetTalkState();
				}
			}
		}
	}

	private void startPreview(final String id, String title) {
		// Without a network only a toast is shown, and LiveSettings keeps its values.
		if(!NetworkUtils.isNetworkAvailable(getActivity())){
			uiHelper.showToastById(R.string.network_not_available);
			return;
		}
		// The media key lookup uses the text before the first "$" of the channel id, e.g. "12$1$0"
		// gives "12".
		String nvrIndex = id.substring(0, id.indexOf("$"));
		DeviceModuleProxy.getInstance()
				.asynGetCurrentMediaVK(nvrIndex, new BaseHandler() {
					@Override
					public void handleBusiness(Message msg) {
						// A reply that arrives after teardown, or for another device, is ignored.
						if (!LiveSettings.getInstance().isEnabled()
								|| !id.equals(LiveSettings.getInstance().getVideoChannelId())) {
							return;
						}
						// what == 1 is a successful key fetch; any other reply leaves the window
						// idle, although the overlay and title below were already changed.
						if (msg.what == 1) {
							VictoryKey mediaVK = (VictoryKey) msg.obj;
							String payload = PayloadBuilder.buildPayload(
									mediaVK.getVkId(),
									mediaVK.getVkValue());
							ExpressRTCameraParam param = new ExpressRTCameraParam();
							param.setCameraID(id);
							param.setStreamType(
									StreamType.STREAM_MAIN.ordinal());
							// A non-empty payload built from the key id and value turns on stream
							// encryption with it as the PSK; an empty payload plays unencrypted.
							if (!TextUtils.isEmpty(payload)) {
								param.setEncrypt(true);
								param.setPsk(payload);
							}
							try {
								EnvironmentInfo envInfo = CommonModuleProxy.getInstance().getEnvironmentInfo();
								param.setDpRestToken(envInfo.getRestToken());
								param.setServerIP(envInfo.getServerIp());
								param.setServerPort(envInfo.getServerPort());
								param.setUseHttps(envInfo.isHttps() ? 1 : 0);
								// TLS follows the "PLAY_TLS" preference and is off when it is
								// unset.
								param.setUseTls(PrefsHelper.with(
										MyApplication.getInstance()
												.getApplicationContext())
										.getBoolean("PLAY_TLS",
												false));
							} catch (BusinessException e) {
								e.printStackTrace();
							}
							param.setLocation("");
							ExpressRTCamera camera = new ExpressRTCamera(param);
							// Existing cameras are removed before the new camera is bound to
							// window 0 and live play starts.
							mPlayWindow.clearCameras();
							playing = true;
							if (null != player) {
								player.bindCamera(0, camera);
								player.startLivePlay(0);
							}
						}
					}
				});
		// These run as soon as the key request is sent, before its reply, so the overlay hides and
		// the title shows even if the fetch later fails.
		rly_hide.setVisibility(View.GONE);
		txt_title_left.setText(title);
	}


	private void requestPermissions(int requestCode) {
		// The code is stored first so that both onAllGranted below and onRequestPermissionsResult
		// route through retryAfterPermission to the right action.
		permissionRequestCode = requestCode;
		String[] phonePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
		List<String> permissions = new ArrayList<>();
		if (requestCode == 10000) {
			// Talk needs only the audio group; any other code also adds READ_PHONE_STATE.
			permissions.addAll(Arrays.asList(PermissionGroups.AUDIO_PERMISSIONS));

		} else {
			permissions.addAll(Arrays.asList(PermissionGroups.AUDIO_PERMISSIONS));
			permissions.addAll(Arrays.asList(phonePermissions));
		}
		new PermissionRequester(new PermissionRequester.PermissionResultListener() {
			@Override
			public void onAllGranted() {
				retryAfterPermission();
			}

			@Override
			public void onRequestFinished(boolean isAllGranted) {

			}

			@Override
			public void onCancelled() {

			}
		}).requestPermissions(getActivity(), permissions.toArray(new String[]{}));
	}
}
