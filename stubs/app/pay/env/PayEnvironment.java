// Stand-in for the CPCN payment SDK's environment switch (app.pay.env), which is not served: it
// only keeps the chosen environment.
package app.pay.env;

public class PayEnvironment {
    private static EnvType env = EnvType.PRODUCTION;

    public static void setEnv(EnvType type) {
        env = type;
    }

    public enum EnvType {
        PRODUCTION, SANDBOX
    }
}
