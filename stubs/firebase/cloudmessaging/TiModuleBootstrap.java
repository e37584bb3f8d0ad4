// Stand-in of the runtime's third-party Firebase cloud messaging native module (no registry serves it):
// an empty class that the app loads by name.
package firebase.cloudmessaging;

public final class TiModuleBootstrap {
}
