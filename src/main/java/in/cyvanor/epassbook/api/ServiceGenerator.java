/*
 * Declares a public class that holds no fields or methods.
 */
package in.cyvanor.epassbook.api;

public class ServiceGenerator {
}
