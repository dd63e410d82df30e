/** The Alipay stand-in: the security SDK's log-upload service (logCollect(content) gives the gateway's answer). */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
