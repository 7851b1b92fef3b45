/*
 * Builds URL strings by calling the methods of UrlPathDefine on a dynamic proxy, whose handler
 * reads the runtime annotations on the called method. For a DefUrl method the handler appends the
 * scheme and then the address pattern formatted with the call's arguments. For a DefPath method it
 * appends https, the current server host and the formatted value. The host is read on each call
 * rather than when the proxy is built, so setServerHost changes every later DefPath URL.
 */
package com.tencent.tcgsdk;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.tcgsdk.util.StringUtil;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Builds server URLs from the annotations on {@link UrlPathDefine} through a dynamic proxy.
 */
public class ServerProvider {
    public static final String SCHEME_HTTPS = "https://";
    public static final String DEFAULT_SERVER_HOST = "cloud-gaming.myqcloud.com";
    public static final String TEST_SERVER_HOST = "test-cloud-gaming.myqcloud.com";

    /**
     * This field is mutable and unsynchronized; it is read on each DefPath call.
     */
    private static String sServerAddress = DEFAULT_SERVER_HOST;
    @NonNull
    private static final UrlPathDefine sUrlAddressDefineProxy = createAddressDefineProxy();

    @NonNull
    private static UrlPathDefine createAddressDefineProxy() {
        ClassLoader classLoader = UrlPathDefine.class.getClassLoader();
        if (classLoader != null) {
            return (UrlPathDefine) Proxy.newProxyInstance(classLoader,
                    new Class[]{UrlPathDefine.class}, new InvocationHandler() {
                        @Nullable
                        @Override
                        public final Object invoke(Object proxy,
                                                   @NonNull Method method, Object... args) throws IllegalAccessException, InvocationTargetException {
                            if (method.getDeclaringClass() == Object.class) {
                                // Object methods such as toString and hashCode run on the handler
                                // instance, not on the proxy.
                                return method.invoke(this, args);
                            }
                            StringBuilder url = new StringBuilder();
                            // Annotations other than DefUrl and DefPath are skipped. Each matching
                            // annotation appends its own part to the URL.
                            for (Annotation annotation : method.getAnnotations()) {
                                    String urlPattern;
                                if (annotation instanceof DefUrl) {
                                    String scheme = ((DefUrl) annotation).scheme();
                                    if (StringUtil.isEmpty(scheme)) {
                                        // An empty scheme falls back to https.
                                        scheme = getScheme();
                                    }
                                    url.append(scheme);
                                    urlPattern = ((DefUrl) annotation).address();
                                } else if (annotation instanceof DefPath) {
                                    url.append(getScheme())
                                            .append(sServerAddress);
                                    urlPattern = ((DefPath) annotation).value();
                                }else {
                                  continue;
                                }
                                // Arguments fill the %s slots in order. reconnectUrl gets http,
                                // then its six arguments in turn. A no-argument method gets null
                                // args, and because its pattern has no specifiers it comes back
                                // unchanged.
                                url.append(String.format(urlPattern, args));
                            }
                            return url.toString();
                        }
                    });
        }
        // Reached only when the interface has no class loader.
        throw new RuntimeException(
                "Cannot get getClassLoader for ServerProvider.");
    }

    @NonNull
    private static String getScheme() {
        return SCHEME_HTTPS;
    }

    @NonNull
    public static UrlPathDefine get() {
        return sUrlAddressDefineProxy;
    }

    /**
     * @param serverHost serverHost
     */
    public static void setServerHost(String serverHost) {
        // Takes a bare host with no scheme, since DefPath prepends https itself.
        sServerAddress = serverHost;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface DefPath {
        @NonNull
        String value() default "";
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface DefUrl {
        @NonNull
        String scheme() default "";

        @NonNull
        String serverHost() default "";

        @NonNull
        String address() default "";
    }

    public interface UrlPathDefine {
        @DefUrl(address = "%s:7392/cloud_gaming/reconnect?token=%s&stream_id=%s&ts=%s&sig=%s&uid=%s", scheme = "http://")
        @NonNull
        String reconnectUrl(String host, String token, String streamId, String ts, String sig, String uid);

        @DefUrl(address = "metrics.cloud-gaming.myqcloud.com/report_metric_bulk", scheme = "https://")
        @NonNull
        String reportBulkProxy();

        @DefUrl(address = "metrics.cloud-gaming.myqcloud.com/report_log_bulk", scheme = "https://")
        @NonNull
        String reportLogs();
    }
}
