package com.network;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.BOM.fF4;
import com.dns.DnsConfig;
import com.interceptor.ClientInterceptor;
import com.nfH.DVv;
import com.nfH.QcT;
import com.nfH.pxp;
import com.nfH.s6F;
import com.router.Router;
import com.setup.ClientSetup;
import com.util.RouteArgs;

import java.io.File;
import java.util.ArrayList;

public final class ServiceFactory implements com.CdD.m64 {
    public final int type;
    public final Application application;

    public ServiceFactory(Application application, int type) {
        this.type = type;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        fF4 unit = fF4.m64;
        Application application = this.application;
        // the type selects what is built or done
        switch (this.type) {
            case 0:
                {
                    com.blw.m64 builder = new com.blw.m64(application);
                    builder.gzN = 0.25;
                    return builder.m64();
                }
            case 1:
                {
                    com.dv3.m64 builder = new com.dv3.m64();
                    File cacheDir = application.getCacheDir();
                    // The cover cache lives under the cache directory, while case 2 keeps "reader"
                    // under the files directory.
                    File file = com.mCB.m64.cil(cacheDir, "cover_cache");
                    // read only for its side effects
                    String ignored = com.vFo.fF4.acs;
                    builder.m64 = com.ehn.gzN.oLR(file);
                    builder.u2N = 0.0;
                    // 104,857,600 is 100 * 1024 * 1024.
                    builder.eww = 104857600L;
                    return builder.m64();
                }
            case 2:
                {
                    s6F builder = new s6F();
                    QcT dns = DnsConfig.current;
                    // If no DNS is configured, QcT.byK_2 is used.
                    builder.m64(dns == null ? QcT.byK_2 : dns);
                    builder.W5K = new DVv(new File(application.getFilesDir(), "reader"));
                    ClientInterceptor interceptor = new ClientInterceptor(5);
                    // Interceptors 5 and 2 go into u2N_2 in that order before applyAppConfig is
                    // called. Interceptor 6 goes into hoM afterwards.
                    ArrayList interceptors = builder.u2N_2;
                    interceptors.add(interceptor);
                    interceptors.add(new ClientInterceptor(2));
                    ClientSetup.applyAppConfig(builder, application);
                    ClientInterceptor networkInterceptor = new ClientInterceptor(6);
                    builder.hoM.add(networkInterceptor);
                    return new pxp(builder);
                }
            case 3:
                {
                    // Case 3 and every other type do the same thing: open the "login" route with
                    // an empty bundle and return fF4.m64.
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("login");
                    // RouteArgs receives the parsed uri together with the literal text
                    // "parse(...)".
                    Router.open(application, uri, bundle, null, RouteArgs.of(uri, "parse(...)"));
                    return unit;
                }
            default:
                {
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("login");
                    Router.open(application, uri, bundle, null, RouteArgs.of(uri, "parse(...)"));
                    return unit;
                }
        }
    }
}
