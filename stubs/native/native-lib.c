/*
 * Stand-in for the app's native-lib, which Ad_Global loads for its ad unit ids. The ads library
 * is a stand-in here too (stubs/java), so both functions return no id (null) and no id is held.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_ralvilia_invoice_generator_utils_Ad_1Global_StrADFULL(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_ralvilia_invoice_generator_utils_Ad_1Global_StrADBANNER(JNIEnv *env, jclass clazz) {
    return NULL;
}
