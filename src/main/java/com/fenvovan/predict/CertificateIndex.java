/*
 * Indexes certificates by subject name so that the issuing certificate of a given one can be
 * found. The constructor groups the certificates into per-subject sets in the order they arrive.
 * findByIssuerAndSignature looks up the set keyed by the certificate's issuer name and returns the
 * first member whose public key verifies the certificate's signature. Equality and hashing both go
 * by that map alone.
 */
package com.fenvovan.predict;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements CertificateLookup {

   /**
    * Keyed by subject; each set keeps insertion order, so lookup tries candidates in the order
    * they were passed.
    */
   public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsByPrincipal = new LinkedHashMap<>();

   public CertificateIndex(X509Certificate... certificates) {
      int count = certificates.length;

      for(int index = 0; index < count; ++index) {
         X509Certificate certificate = certificates[index];
         X500Principal subject = certificate.getSubjectX500Principal();
         Set<X509Certificate> certs = this.certsByPrincipal.get(subject);
         if(certs == null) {
            // Most subjects hold a single certificate, hence capacity 1; an equal certificate
            // passed twice is stored once.
            certs = new LinkedHashSet<>(1);
            this.certsByPrincipal.put(subject, certs);
         }

         certs.add(certificate);
      }

   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if(other != this) {
         if(!(other instanceof CertificateIndex) || !((CertificateIndex)other).certsByPrincipal.equals(this.certsByPrincipal)) {
            same = false;
         }
      }

      return same;
   }

   @Override
   public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
      X500Principal issuer = certificate.getIssuerX500Principal();
      // With no set for the issuer name there is nothing to try, so the result is null and no
      // signature is checked.
      Set<X509Certificate> candidates = this.certsByPrincipal.get(issuer);
      X509Certificate result;
      if(candidates == null) {
         result = null;
      } else {
         Iterator<X509Certificate> iterator = candidates.iterator();

         while(true) {
            if(!iterator.hasNext()) {
               result = null;
               break;
            }

            result = iterator.next();
            PublicKey publicKey = result.getPublicKey();

            try {
               // verify throws on a mismatch or any other failure, and each such exception moves
               // on to the next candidate; null after the loop means none verified.
               certificate.verify(publicKey);
               break;
            } catch (Exception ignored) {
               // not signed by this candidate, try the next one
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.certsByPrincipal.hashCode();
   }
}
