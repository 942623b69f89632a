// Stand-in for Compose UI's NodeChain: the outer coordinator.
package unnamed;

public final class NodeChainInfo {
    public Coordinator outerCoordinator;
}
