package common.extension.business.base.handler;

import com.android.business.common.BaseHandler;

/**
 * A BaseHandler under the name the message, live and setting screens use.
 */
public abstract class BusinessCallback extends BaseHandler {
}
