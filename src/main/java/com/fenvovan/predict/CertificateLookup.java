/*
 * A single-method lookup over trusted certificates, keyed by the certificate whose issuer is
 * sought.
 */
package com.fenvovan.predict;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that issued and signed a given certificate. */
public interface CertificateLookup {
    X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
