// Stand-in of the runtime's third-party Facebook sign-in native module (no registry serves it):
// an empty class that the app loads by name.
package facebook;

public final class TiModuleBootstrap {
}
