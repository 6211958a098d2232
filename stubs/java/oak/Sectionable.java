/*
 * Stand-in for the oak library's oak.Sectionable (the library is not served by any registry).
 * An item that names the section it is listed under.
 */
package oak;

public interface Sectionable {
    String getSection();
}
