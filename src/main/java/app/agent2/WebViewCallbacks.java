/*
 * Routes WebView callbacks by kind. Kind 0 confines a plain browser view to URLs that
 * ApiUtils.isPublicHttpsUrl accepts and hands user-tapped links to an external app, while kind 1
 * drives a pay page through the PayWebSession of a PayWebHost. Kind 1 overrides the String-URL
 * overloads, which the default request-based overloads of WebViewClient call. Through them it
 * serves mapped URLs from local files, routes custom schemes, logs load timing and shows the
 * refresh button. The kind-1 callbacks that touch the session lock it first, and each unhandled
 * kind falls back to the WebViewClient default.
 */
package app.agent2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import localpay.LocalWebPayManager;
import localpay.PayResources;
import logutil.ResultUtils;
import paylink.PayLinkHandler;
import paylink.SslRunnable;
import paylog.BizLogger;
import paylog.ErrorReporter;
import payweb.PayWebHost;
import payweb.PayWebSession;
import tracking.LogTracker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

/**
 * WebView callbacks selected by kind: 0 holds a Context for the plain browser view,
 * 1 holds a PayWebHost for the pay page.
 */
public final class WebViewCallbacks extends WebViewClient {
    public final int kind;
    public final Object target;

    public WebViewCallbacks(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void onReceivedError(WebView view, int i, String str, String str2) {
        switch (this.kind) {
            case 1:
                PayWebHost host = (PayWebHost) this.target;
                PayWebSession session = (PayWebSession) host.session;
                // Locking the session keeps the error flag, the log entry and the button change
                // from interleaving with other code holding the same lock; visibility 0 is
                // View.VISIBLE.
                synchronized (session) {
                    session.hasError = true;
                    BizLogger.error(session.logTracker, "net", "webError", "onReceivedError:" + i + '|' + str2);
                    host.getRefreshButton().setVisibility(0);
                }
                // The error also reaches the default handler, after the lock is released.
                super.onReceivedError(view, i, str, str2);
                return;
            default:
                super.onReceivedError(view, i, str, str2);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView p0, String p1) {
        switch (this.kind) {
            case 1:
                LocalWebPayManager manager = PayResources.manager;
                // When the manager is off, response stays null and WebView fetches the URL from
                // the network.
                boolean enabled = manager.isEnabled();
                WebResourceResponse response = null;
                if (enabled) {
                    String localPath;
                    if (manager.isEnabled()) {
                        // Local files are looked up by the URL without its query string
                        String key;
                        int queryStart;
                        if (!TextUtils.isEmpty(p1) && (queryStart = p1.indexOf('?')) != -1) {
                            key = p1.substring(0, queryStart);
                        } else {
                            key = p1;
                        }
                        // A mapped name is joined to baseDir with '/'; an unmapped key leaves
                        // localPath empty, and no file is opened.
                        if (!TextUtils.isEmpty((String) manager.fileMap.get(key))) {
                            localPath = manager.baseDir + "/" + (String) manager.fileMap.get(key);
                        } else {
                            ResultUtils.debug("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + p1);
                            localPath = "";
                        }
                    } else {
                        localPath = "";
                    }
                    ResultUtils.debug("LocalWebPayManager", "getLocalFilePath result:" + localPath);
                    if (!TextUtils.isEmpty(localPath)) {
                        File file = new File(localPath);
                        if (file.exists()) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                // The MIME type comes from the text after the last dot, e.g. js
                                // for pay.js; a path without a dot passes the whole path.
                                String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(localPath.substring(localPath.lastIndexOf(".") + 1));
                                HashMap<String, String> hashMap = new HashMap<>();
                                // The header allowing any origin lets page scripts read the local
                                // response across origins.
                                hashMap.put("Access-Control-Allow-Origin", "*");
                                response = new WebResourceResponse(mimeTypeFromExtension, "UTF-8", fileInputStream);
                                response.setResponseHeaders(hashMap);
                            } catch (Throwable th) {
                                ResultUtils.logThrowable(th);
                            }
                        }
                    }
                    if (response != null) {
                        ResultUtils.debug("mspl", "shouldInterceptRequest return not null, url=" + p1);
                    }
                }
                return response;
            default:
                return super.shouldInterceptRequest(p0, p1);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String str) {
        switch (this.kind) {
            case 1:
                PayWebSession session = (PayWebSession) ((PayWebHost) this.target).session;
                synchronized (session) {
                    // An empty URL leaves the lock and gets the default handling; every non-empty
                    // URL ends in true, so WebView never loads it itself.
                    if (!TextUtils.isEmpty(str)) {
                        Activity activity = session.activity;
                        // Without an activity nothing can be started, so the URL is consumed and
                        // dropped.
                        if (activity == null) {
                            return true;
                        }
                        if (PayLinkHandler.handleLink(activity, str, session.logTracker)) {
                            return true;
                        }
                        // The prefix is 17 characters long, so only the part after it reaches
                        // onJsBridgeCall.
                        if (str.startsWith("alipayjsbridge://")) {
                            session.onJsBridgeCall(str.substring(17));
                        } else if (TextUtils.equals(str, "sdklite://h5quit")) {
                            session.handleBridgeCall(false);
                        } else if (!str.startsWith("http://") && !str.startsWith("https://")) {
                            // Other schemes are handed to the system
                            try {
                                // Any failure, such as no app for the scheme, is reported through
                                // the tracker's ErrorReporter when a tracker exists.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(str));
                                activity.startActivity(intent);
                            } catch (Throwable th) {
                                LogTracker logTracker = session.logTracker;
                                if (logTracker != null) {
                                    ErrorReporter reporter = logTracker.reporter;
                                    String simpleName = th.getClass().getSimpleName();
                                    reporter.report("biz", simpleName, ErrorReporter.describe(th));
                                }
                            }
                        } else {
                            // Plain http and https URLs are passed to the session's urlLoader, and
                            // true is still returned.
                            session.urlLoader.load(str);
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, str);
            default:
                return super.shouldOverrideUrlLoading(view, str);
        }
    }

    @Override
    public void onPageStarted(WebView p0, String p1, Bitmap p2) {
        switch (this.kind) {
            case 1:
                PayWebSession session = (PayWebSession) ((PayWebHost) this.target).session;
                synchronized (session) {
                    // Logs the elapsed-realtime clock and the URL as given by
                    // PayLinkHandler.safeUrl, and stops the load timer for any non-empty URL not
                    // ending in .apk.
                    BizLogger.info(session.logTracker, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + PayLinkHandler.safeUrl(p1));
                    if (!TextUtils.isEmpty(p1) && !p1.endsWith(".apk")) {
                        session.stopLoadTimer();
                    }
                }
                super.onPageFinished(p0, p1);
                return;
            default:
                super.onPageStarted(p0, p1, p2);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView p0, String p1) {
        switch (this.kind) {
            case 1:
                PayWebHost host = (PayWebHost) this.target;
                PayWebSession session = (PayWebSession) host.session;
                synchronized (session) {
                    BizLogger.info(session.logTracker, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + PayLinkHandler.safeUrl(p1));
                    // The load timer is stopped unconditionally here, and the refresh button is
                    // made visible after every finished load.
                    session.stopLoadTimer();
                    host.getRefreshButton().setVisibility(0);
                }
                return;
            default:
                super.onPageFinished(p0, p1);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView p0, SslErrorHandler p1, SslError p2) {
        switch (this.kind) {
            case 1:
                PayWebSession session = (PayWebSession) ((PayWebHost) this.target).session;
                synchronized (session) {
                    Activity activity = session.activity;
                    // With no activity nothing is logged or run and the handler is not used here;
                    // otherwise the handler is passed to an SslRunnable run on the UI thread.
                    if (activity != null) {
                        BizLogger.error(session.logTracker, "net", "SSLError", "2-" + p2);
                        activity.runOnUiThread(new SslRunnable(session, activity, p1, 3));
                    }
                }
                return;
            default:
                super.onReceivedSslError(p0, p1, p2);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView p0, WebResourceRequest p1) {
        switch (this.kind) {
            case 0:
                // Returning null lets WebView fetch the URL normally. Any URL that
                // ApiUtils.isPublicHttpsUrl rejects, subresources included, is answered with an
                // empty text/plain body, so it never reaches the network.
                String uri = p1.getUrl().toString();
                // Requests to other URLs get an empty body
                return ApiUtils.isPublicHttpsUrl(uri) ? null
                        : new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
            default:
                return super.shouldInterceptRequest(p0, p1);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView p0, WebResourceRequest p1) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                String uri = p1.getUrl().toString();
                // Only user-initiated main-frame navigations open in an external browser
                if (p1.isForMainFrame() && p1.hasGesture() && ApiUtils.isPublicHttpsUrl(uri)) {
                    // BROWSABLE limits the intent to activities that accept links opened from a
                    // browser; with none available, a short toast (duration 0) is shown.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri))
                                .addCategory("android.intent.category.BROWSABLE"));
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(context, "未找到可打开链接的应用", 0).show();
                    }
                }
                // true is returned in every case, so this WebView never navigates itself;
                // qualifying links open externally and all others are dropped.
                return true;
            default:
                return super.shouldOverrideUrlLoading(p0, p1);
        }
    }
}
