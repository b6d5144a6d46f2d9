package com.renlalio.renlalio;

/** Screens that bring their own toolbar (NoActionBar theme in the manifest). */
public class Base_Action_Activity extends Base_Activity {
}
