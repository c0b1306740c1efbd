// Stand-in for the play SDK's talk through the platform's media server.
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.ExpressTalkParam;

public class ExpressTalk extends AudioBaseTalk {
   private final ExpressTalkParam param;

   public ExpressTalk(ExpressTalkParam param) {
      this.param = param;
   }
}
