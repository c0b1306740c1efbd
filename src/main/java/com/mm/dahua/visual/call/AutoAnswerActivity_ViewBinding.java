/*
 * Connects an AutoAnswerActivity to its inflated layout. The constructor finds each required view
 * in the source tree and stores typed references in the activity's fields. It routes clicks on
 * eight views to the activity's single onClick method. The binder also keeps its own reference to
 * each clickable view, so unbind can detach the listeners later. unbind clears the activity's
 * fields and all listeners in one pass, and it throws if called again.
 */
package com.mm.dahua.visual.call;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.mm.dss.agile.vdp.cn.R;

public class AutoAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's view fields. Nulling it in unbind is how a second
   * unbind is detected.
   */
  private AutoAnswerActivity target;

  /**
   * The binder keeps its own reference to each clickable view, apart from the activity's field, so
   * unbind can still remove the listener after that field is nulled.
   */
  private View txtVideoCallRejectView;

  private View txtVideoCallAnswerView;

  private View txtVideoCallUnlockView;

  private View txtVideoAnswerHangupView;

  private View txtVideoAnswerUnlockView;

  private View txtVideoAnswerMuteView;

  private View txtVideoAnswerSpeakerView;

  private View txtVideoAudioCallAnswerView;

  public AutoAnswerActivity_ViewBinding(final AutoAnswerActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each one is found first as a plain View, so the same
    // reference can be cast into the activity field, stored in the binder and given a listener.
    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.txt_devicename = Utils.findRequiredViewAsType(source, R.id.txt_devicename, "field 'txt_devicename'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.mPlayWindow = Utils.findRequiredViewAsType(source, R.id.answer_playwindow, "field 'mPlayWindow'", PlayWindow.class);
    target.rly_video_call = Utils.findRequiredViewAsType(source, R.id.rly_video_call, "field 'rly_video_call'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_video_call_reject, "field 'txt_video_call_reject' and method 'onClick'");
    target.txt_video_call_reject = Utils.castView(view, R.id.txt_video_call_reject, "field 'txt_video_call_reject'", TextView.class);
    txtVideoCallRejectView = view;
    // DebouncingOnClickListener suppresses clicks that follow each other very quickly, so a fast
    // double tap on reject or answer reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button forwards to the same onClick, so the activity must tell them apart by the
        // view passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_video_call_answer, "field 'txt_video_call_answer' and method 'onClick'");
    target.txt_video_call_answer = Utils.castView(view, R.id.txt_video_call_answer, "field 'txt_video_call_answer'", TextView.class);
    txtVideoCallAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_video_call_unlock, "field 'txt_video_call_unlock' and method 'onClick'");
    target.txt_video_call_unlock = Utils.castView(view, R.id.txt_video_call_unlock, "field 'txt_video_call_unlock'", TextView.class);
    txtVideoCallUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rly_video_answer = Utils.findRequiredViewAsType(source, R.id.rly_video_answer, "field 'rly_video_answer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_video_answer_hangup, "field 'txt_video_answer_hangup' and method 'onClick'");
    target.txt_video_answer_hangup = Utils.castView(view, R.id.txt_video_answer_hangup, "field 'txt_video_answer_hangup'", TextView.class);
    txtVideoAnswerHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_video_answer_unlock, "field 'txt_video_answer_unlock' and method 'onClick'");
    target.txt_video_answer_unlock = Utils.castView(view, R.id.txt_video_answer_unlock, "field 'txt_video_answer_unlock'", TextView.class);
    txtVideoAnswerUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_video_answer_mute, "field 'txt_video_answer_mute' and method 'onClick'");
    target.txt_video_answer_mute = Utils.castView(view, R.id.txt_video_answer_mute, "field 'txt_video_answer_mute'", TextView.class);
    txtVideoAnswerMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_video_answer_speaker, "field 'txt_video_answer_speaker' and method 'onClick'");
    target.txt_video_answer_speaker = Utils.castView(view, R.id.txt_video_answer_speaker, "field 'txt_video_answer_speaker'", TextView.class);
    txtVideoAnswerSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no field in the activity, only a click handler, so it is found with
    // findRequiredView alone and never cast.
    view = Utils.findRequiredView(source, R.id.txt_video_audio_call_answer, "method 'onClick'");
    txtVideoAudioCallAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so it can be checked and cleared before any view field is
    // touched. A second unbind then throws instead of working on views again.
    AutoAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views of the layout being torn down.
    target.txt_devicename = null;
    target.txt_time = null;
    target.mPlayWindow = null;
    target.rly_video_call = null;
    target.txt_video_call_reject = null;
    target.txt_video_call_answer = null;
    target.txt_video_call_unlock = null;
    target.rly_video_answer = null;
    target.txt_video_answer_hangup = null;
    target.txt_video_answer_unlock = null;
    target.txt_video_answer_mute = null;
    target.txt_video_answer_speaker = null;

    // Listeners are removed through the binder's own view references, because the activity's
    // fields were just cleared. This also releases the anonymous listeners that hold the activity.
    txtVideoCallRejectView.setOnClickListener(null);
    txtVideoCallRejectView = null;
    txtVideoCallAnswerView.setOnClickListener(null);
    txtVideoCallAnswerView = null;
    txtVideoCallUnlockView.setOnClickListener(null);
    txtVideoCallUnlockView = null;
    txtVideoAnswerHangupView.setOnClickListener(null);
    txtVideoAnswerHangupView = null;
    txtVideoAnswerUnlockView.setOnClickListener(null);
    txtVideoAnswerUnlockView = null;
    txtVideoAnswerMuteView.setOnClickListener(null);
    txtVideoAnswerMuteView = null;
    txtVideoAnswerSpeakerView.setOnClickListener(null);
    txtVideoAnswerSpeakerView = null;
    txtVideoAudioCallAnswerView.setOnClickListener(null);
    txtVideoAudioCallAnswerView = null;
  }
}
