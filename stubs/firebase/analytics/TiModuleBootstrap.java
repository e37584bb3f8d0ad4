// Stand-in of the runtime's third-party Firebase analytics native module (no registry serves it):
// an empty class that the app loads by name.
package firebase.analytics;

public final class TiModuleBootstrap {
}
