// Stand-in of the runtime's third-party barcode scanner native module (no registry serves it):
// an empty class that the app loads by name.
package ti.barcode;

public final class TiModuleBootstrap {
}
