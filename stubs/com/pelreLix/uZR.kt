// Stand-in for Toaster's ToastLogInterceptor (obfuscated): the default interceptor AppHelpers attaches to every toast.
package com.pelreLix

open class uZR
