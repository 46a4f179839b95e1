/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package app.location.stub;

public class PrimaryStub {
}
