// Stand-in for AppMetrica's activation config (not served by any registry): only the members this app calls.
package com.yandex.metrica;

public class YandexMetricaConfig {
    public final String apiKey;

    YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
