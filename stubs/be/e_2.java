// Stand-in for the be.e_2 case of the minified state base be.f_2 (see there).
package be;

public class e_2 extends f_2 {
}
