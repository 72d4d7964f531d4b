// Stand-in for a minified library class (m4.e_2): an event value that an event source (s4.c_2) hands to its listener.
package m4

open class e_2
