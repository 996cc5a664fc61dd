package dev.welvotra.fasterladderclimbing.config;

/**
 * The active server climb policy as the client sees it; not allowed until one is set.
 */
public final class ServerClimbPolicyHolder {
    private static volatile ServerClimbPolicy policy = ServerClimbPolicy.NOT_ALLOWED;

    private ServerClimbPolicyHolder() {
    }

    public static ServerClimbPolicy getPolicy() {
        return policy;
    }

    /**
     * A null argument counts as not allowed.
     */
    public static void setPolicy(ServerClimbPolicy newPolicy) {
        policy = newPolicy == null ? ServerClimbPolicy.NOT_ALLOWED : newPolicy;
    }

    /**
     * Returns to the state before any policy was set.
     */
    public static void forgetPolicy() {
        policy = ServerClimbPolicy.NOT_ALLOWED;
    }
}
