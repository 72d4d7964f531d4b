// Stand-in for a minified Coil decoder factory (s6.u_2, Coil's VideoFrameDecoder.Factory as the home list's image loader
// adds it): a marker the loader keeps; the Coil stand-in decodes nothing.
package s6

class u_2
