// Stand-in of the runtime's third-party animation view native module (no registry serves it):
// an empty class that the app loads by name.
package ti.animation;

public final class TiAnimationBootstrap {
}
