// Stand-in of the runtime's third-party Google Play services native module (no registry serves it):
// an empty class that the app loads by name.
package ti.playservices;

public final class TiModuleBootstrap {
}
