/*
 * Element of an innings' partnership list; it declares no fields, so Gson populates nothing.
 */
package in.zaldevel.android.models.externalScorecard;

class Partnership {
}
