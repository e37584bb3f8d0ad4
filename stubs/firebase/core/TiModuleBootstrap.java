// Stand-in of the runtime's third-party Firebase core native module (no registry serves it):
// an empty class that the app loads by name.
package firebase.core;

public final class TiModuleBootstrap {
}
