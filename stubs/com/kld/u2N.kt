// Stand-in for kotlin-reflect's JavaAnnotationOwner (obfuscated).
package com.kld

interface u2N
