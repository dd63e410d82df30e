/** The Alipay stand-in: the security SDK's data-report answer (the code only keeps one). */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
