/*
 * Holds one string to parse; a parser reads value and writes its parsed int result into argb.
 */
package app.style;

public class ApiClient
{
  public String value;
  public int    argb;
  
  public ApiClient(String value)
  {
    this.value  =  value;
  }
  
  public void setArgb(int argb)
  {
    this.argb=argb;
  }
}
