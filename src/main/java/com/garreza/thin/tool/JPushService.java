/*
 * Empty subclass of JPush's JCommonService, inheriting all of its behaviour.
 */
package com.garreza.thin.tool;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
