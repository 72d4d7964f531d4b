const Koa = require('koa');
const app = new Koa();

app.use(async ctx => {
  ctx.body = 'Hello from the Koa sample!';
});

app.listen(process.env.PORT || 3000);
