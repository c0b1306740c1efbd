// Stand-in for the vendor open SDK's talk callback; a talker calls it, subclasses override what they use.
package com.lechange.opensdk;

public class LCOpenSDK_TalkerListener {
   /** A native talk report: the text is a number whose meaning the type gives. */
   public void onTalkResult(String result, int type) {
   }

   /** The talk is connected: sampling and playback may start. */
   public void onTalkPlayReady() {
   }
}
