// Stand-in for the Kotlin stdlib's Unit (obfuscated name), written from this app's calls; not the library's code.
package ILil;

/** Return type of a (Long) -> Unit callback; never instantiated. */
public final class lIu4e28lii {
}
