/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.zendalix.questions500macroeconomics;

public class MyApp {
}
