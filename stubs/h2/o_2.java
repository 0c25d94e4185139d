/* Stand-in for a material-components utility class: only its nested callback type, empty. */
package h2;

public class o_2 {
  public interface a_2 {}
}
