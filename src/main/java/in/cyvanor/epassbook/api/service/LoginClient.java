/*
 * Declares an empty interface type in the service package, with no methods.
 */
package in.cyvanor.epassbook.api.service;

public interface LoginClient {

}
