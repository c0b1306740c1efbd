// Stand-in for the SIP base adapter module's entrance (business data) provider of a region module.
package com.mm.dahua.sipbaseadaptermodule.listener;

public interface IBusDataProvider {
}
