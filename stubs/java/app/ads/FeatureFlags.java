// Stand-in for the ad SDK's feature flags.
package app.ads;

public final class FeatureFlags {
    public static final Flag usePrimaryPayload = new Flag(Boolean.TRUE);

    private FeatureFlags() {
    }

    public static final class Flag {
        private volatile Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
