// Stand-in for the play SDK's talk as RTP over UDP, straight to a door station or an RTP server.
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;

public class RTPOUDPTalk extends AudioBaseTalk {
   private final RtpoudpTalkParam param;

   public RTPOUDPTalk(RtpoudpTalkParam param) {
      this.param = param;
   }
}
