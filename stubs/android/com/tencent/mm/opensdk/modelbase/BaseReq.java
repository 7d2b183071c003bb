// Stand-in for the WeChat SDK's BaseReq: base of the requests sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
