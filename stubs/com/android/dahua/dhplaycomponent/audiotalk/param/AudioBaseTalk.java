// Stand-in for the play SDK's base of the talk descriptors that an AudioTalker is made from.
package com.android.dahua.dhplaycomponent.audiotalk.param;

public abstract class AudioBaseTalk {
}
