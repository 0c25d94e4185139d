/* Stand-in for material-components' edge treatment base class: nothing the code reaches. */
package n2;

public class e_2 {}
