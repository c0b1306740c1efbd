// Stand-in for the SIP base adapter module's request to end a call with a bye (no field is read).
package com.mm.dahua.sipbaseadaptermodule.bean;

public class ByeVtCallReq {
}
