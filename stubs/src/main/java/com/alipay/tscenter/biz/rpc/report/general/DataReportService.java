/** The Alipay stand-in: the security SDK's data-report service (the code only obtains it). */
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
