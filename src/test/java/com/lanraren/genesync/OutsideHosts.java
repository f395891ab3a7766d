package com.lanraren.genesync;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import backend.BackendServer;

/**
 * The network this machine has for outside https hosts: none, except the avatar image host, whose
 * pictures the backend stand-in serves (maintenanceAvatar/...). Installed once per JVM.
 */
final class OutsideHosts {

    static final String AVATAR_HOST = "app.avatar-store.example";
    private static volatile BackendServer standIn;
    private static boolean installed;

    private OutsideHosts() {
    }

    static synchronized void install(BackendServer backend) {
        standIn = backend;
        if (installed) return;
        installed = true;
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (!AVATAR_HOST.equals(url.getHost())) throw new IOException("No route to host " + url.getHost());
                    return new URL(standIn.baseUrl() + url.getFile().substring(1)).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // another part of the tests routes https already; the avatar host is then its business
            System.err.println("OutsideHosts: " + alreadySet.getMessage());
        }
    }
}
