package com.obritor.wenduji.service;

import cn.jpush.android.service.JCommonService;

/**
 * @Description: 推送多个后台服务
 */
public class JPushService extends JCommonService {
}
