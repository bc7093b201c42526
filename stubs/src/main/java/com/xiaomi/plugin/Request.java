package com.xiaomi.plugin;

/**
 * Stand-in for the host app's plug-in SDK: a request of a batch with its own parser and callback.
 */
public class Request {
    final RequestParams params;
    final Callback callback;
    final Parser parser;

    private Request(Buider buider) {
        params = buider.params;
        callback = buider.callback;
        parser = buider.parser;
    }

    public static class Buider {
        private RequestParams params;
        private Callback callback;
        private Parser parser;

        public Buider setRequestParams(RequestParams params) {
            this.params = params;
            return this;
        }

        public Buider setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Buider setParser(Parser parser) {
            this.parser = parser;
            return this;
        }

        public Request buider() {
            return new Request(this);
        }
    }
}
