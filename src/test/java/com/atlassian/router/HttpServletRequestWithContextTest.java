/*
 * Checks the context-carrying request wrapper against a mocked servlet request: values added by
 * stacked filters reach the servlet, lookups match only the exact class, and a null value is
 * refused.
 */
package com.atlassian.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class HttpServletRequestWithContextTest {
  HttpServletRequest original = mock(HttpServletRequest.class);

  @Test
  public void nestedFiltersCarryContextsToServlet() throws Exception {
    when(original.getRequestURI()).thenReturn("/hi");
    ServletFilter user = next -> (req, res) -> { req.addContext("Ann"); next.handle(req, res); };
    ServletFilter count = next -> (req, res) -> { req.addContext(2); next.handle(req, res); };
    String[] out = new String[1];
    Servlet servlet = (req, res) -> out[0] = req.getContext(String.class).get()
        + req.getContext(Integer.class).get() + req.getRequestURI();
    // The outer filter adds "Ann" before calling the inner one, which adds 2, so the servlet
    // yields "Ann2/hi"; the null response is never touched.
    user.around(count.around(servlet)).handle(HttpServletRequestWithContext.Wrap(original), null);
    assertEquals("Ann2/hi", out[0]);
  }

  @Test
  public void contextsAreKeyedByExactClass() {
    HttpServletRequestWithContext req = HttpServletRequestWithContext.Wrap(original);
    assertFalse(req.getContext(String.class).isPresent());
    req.addContext("first");
    req.addContext("second");
    // A second String replaces the first.
    assertEquals("second", req.getContext(String.class).get());
    assertFalse(req.getContext(CharSequence.class).isPresent());
    // Wrapping an already wrapped request gives an empty context.
    assertFalse(HttpServletRequestWithContext.Wrap(req).getContext(String.class).isPresent());
  }

  @Test(expected = NullPointerException.class)
  public void nullContextThrows() {
    HttpServletRequestWithContext.Wrap(original).addContext(null);
  }
}
