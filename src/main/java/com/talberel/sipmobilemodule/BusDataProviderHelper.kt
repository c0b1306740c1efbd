package com.talberel.sipmobilemodule

import com.mm.dahua.sipbaseadaptermodule.listener.IBusDataProvider

/**
 * The mobile SIP module's entrance provider; the module hands no business data to other modules.
 */
class BusDataProviderHelper : IBusDataProvider
