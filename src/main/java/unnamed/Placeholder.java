/*
 * A dialog panel subtype that declares no members of its own.
 */
package unnamed;

public class Placeholder extends DialogPanel
{
}
