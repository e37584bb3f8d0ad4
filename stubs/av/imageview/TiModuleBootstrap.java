// Stand-in of the runtime's third-party image view native module (no registry serves it):
// an empty class that the app loads by name.
package av.imageview;

public final class TiModuleBootstrap {
}
